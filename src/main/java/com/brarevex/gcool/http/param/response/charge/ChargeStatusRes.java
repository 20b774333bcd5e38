/*
 * Read-only snapshot of a charging session: rate and unit, energy used, lot identity, progress and
 * timing strings, and an occupancy-period list. The one exception is status, which setStatus can
 * overwrite after the object is built.
 */
package com.brarevex.gcool.http.param.response.charge;

import java.util.List;

public class ChargeStatusRes {

    private double chargeRate;
    private String chargeRateUnit;
    private boolean isOccupiable;
    private double kwhUsed;
    private String lotId;
    private String lotName;
    private String occupyOrderID;
    /**
     * percentage is a String, not a number, so callers must parse it before doing any arithmetic.
     */
    private String percentage;
    /**
     * Unlike the int status in ChargeGunCodeRes, this status is a String. It is also the only
     * field here with a setter.
     */
    private String status;
    private String timeStart;
    private String timeUsed;
    private String updatedAt;
    /**
     * Same element type as ChargeOccupyGunInfo's list. getOccupyArray hands back this reference
     * directly.
     */
    private List<ChargeOccupyRes> occupyArray;

    public double getChargeRate() {
        return chargeRate;
    }

    public String getChargeRateUnit() {
        return chargeRateUnit;
    }

    public double getKwhUsed() {
        return kwhUsed;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public List<ChargeOccupyRes> getOccupyArray() {
        return occupyArray;
    }

    public String getOccupyOrderID() {
        return occupyOrderID;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeUsed() {
        return timeUsed;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isOccupiable() {
        return isOccupiable;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
