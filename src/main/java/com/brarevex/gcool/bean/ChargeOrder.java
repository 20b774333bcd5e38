/*
 * Holds one charging order in public fields and derives the billable energy, the paid amount and
 * the entry date-time from them, parsing with its own "yyyy.MM.dd HH:mm" formatter.
 */
package com.brarevex.gcool.bean;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ChargeOrder {
    public String lotName;
    public int                              type;
    public String                           orderId;
    public String                           enteredTime;
    public String                           exitedTime;
    public int                              status;
    public int                              timeUsed;
    public double                              kwhUsed;
    public double                            chargeRate;
    /**
     * Boxed so that a missing amount stays null; getEffectivePaid tests for null rather than for a
     * positive value.
     */
    public Double                           amountPayable;
    public Double                           amountPaid;

    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    public double getEffectiveKwh() {
        double kwh = 0;
        if (status != 2) {
            kwh = kwhUsed;
        }
        return kwh;
    }

    /**
     * Unlike a positive check, any non-null amountPaid wins, even 0.0: amountPaid 0.0 with
     * amountPayable 50.0 returns 0.0, and only a null amountPaid falls back to amountPayable. Both
     * nulls are checked before unboxing, and status 2 still forces 0.
     */
    public double getEffectivePaid() {
        double paid = 0;
        if (status != 2) {
            paid =  (amountPaid != null) ? amountPaid : ((amountPayable != null) ? amountPayable : 0);
        }
        return paid;
    }

    public String[] getEnteredDateAndTime() {
        return ((getEnteredTime() == null) ? new String[]{"", ""} : getEnteredTime().split(" "));
    }

    /**
     * Throws if enteredTime is null or does not match formatter's pattern.
     */
    public LocalDateTime getEnteredDateTime() {
        LocalDateTime enteredDateTime = LocalDateTime.parse(enteredTime, formatter);
         return enteredDateTime;
    }

    public String getEnteredTime() {
        return enteredTime;
    }

    public String[] getExitedDateAndTime() {
        return ((getExitedTime() == null) ? new String[]{"", ""} : getExitedTime().split(" "));
    }

    public String getExitedTime() {
        return exitedTime;
    }
}
