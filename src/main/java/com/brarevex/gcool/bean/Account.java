/*
 * Carries one order's data as a mutable bean of public and private fields with plain getters and
 * setters, plus a few derived views. The energy and paid-amount views depend on status and on
 * which amounts are positive, and the date-and-time helpers split or parse the entered and exited
 * strings. The class also travels between Android components as a Parcelable, but only ten of its
 * fields go through the parcel, written and read in one fixed order.
 */
package com.brarevex.gcool.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarevex.gcool.bean.json.Discounts;
import com.brarevex.gcool.util.Constant;

import java.time.LocalDateTime;
import java.util.List;

public class Account implements Parcelable {
  public String date;
  public String toDate;
  public String time;
  public String toTime;
  public String location;
  public int    shouldPayAmount;
  private String plate;
  public int    totalPaymentAmount;
  public int    type;
  private List<CreditCard>                creditCards;
  private List<Discounts>                 discounts;
  private String                          orderId;
  private String                          invoice;
  private String                          vat;
  private String                          vatTitle;
  private String                          enteredTime;
  private String                          exitedTime;
  /**
   * Read by getEffectiveKwh and getEffectivePaid, where the value 2 overrides every stored amount.
   */
  private int                             status;
  public int                              timeUsed;
  public int                              occupyTimeUsed;
  public float                            kwhUsed;
  public float                            chargeRate;
  public String                           chargeRateUnit;
  /**
   * Fallback for getEffectivePaid when amountPaid is not positive.
   */
  private float                           amountPayable;
  private float                           amountPaid;
  private float                           gDiscount;
  private float                           gDiscountHours;
  private float                           gcoin;
  public int                              category;
  private String                          lotName;
  private int                             invoiceStatus;
  private String                          rewardPointInfo;
  private boolean                         reportStatus;

  public float getAmountPaid() {
    return amountPaid;
  }

  public float getAmountPayable() {
    return amountPayable;
  }

  public int getCategory() {
    return category;
  }

  public float getChargeRate() {
    return chargeRate;
  }

  public String getChargeRateUnit() {
    return chargeRateUnit;
  }

  public List<CreditCard> getCreditCards() {
    return creditCards;
  }

  public String getDate() {
    return date;
  }

  public List<Discounts> getDiscounts() {
    return discounts;
  }

  /**
   * Widens kwhUsed to double unless status is 2, in which case it returns 0 regardless of the
   * stored reading.
   */
  public double getEffectiveKwh() {
    double kwh = 0;
    if (status != 2) {
      kwh = kwhUsed;
    }
    return kwh;
  }

  /**
   * Picks the first positive amount: amountPaid, then amountPayable, else 0, and status 2 forces
   * 0. For example, amountPaid 0 with amountPayable 120 yields 120, while amountPaid -5 with
   * amountPayable -3 yields 0, so negative amounts never pass through.
   */
  public double getEffectivePaid() {
    double paid = 0;
    if (status != 2) {
      paid = (amountPaid > 0) ? amountPaid : ((amountPayable > 0) ? amountPayable : 0);
    }
    return paid;
  }

  /**
   * Splits enteredTime on single spaces: a value with one space gives two parts, a value without
   * spaces gives one, and extra spaces give more, so callers indexing [1] need the one-space form.
   * A null enteredTime gives two empty strings instead of throwing.
   */
  public String[] getEnteredDateAndTime() {
    return ((getEnteredTime() == null) ? new String[]{"", ""} : getEnteredTime().split(" "));
  }

  /**
   * Needs a non-null enteredTime that matches Constant.formatter exactly; a null value or any
   * mismatch makes LocalDateTime.parse throw, and there is no fallback like the one in
   * getEnteredDateAndTime.
   */
  public LocalDateTime getEnteredDateTime() {
    LocalDateTime enteredDateTime = LocalDateTime.parse(enteredTime, Constant.formatter);
    return enteredDateTime;
  }

  public String getEnteredTime() {
    return enteredTime;
  }

  /**
   * Same splitting rule as getEnteredDateAndTime, applied to exitedTime.
   */
  public String[] getExitedDateAndTime(){
    return ((getExitedTime() == null) ? new String[]{"", ""} : getExitedTime().split(" "));
}

  public String getExitedTime() {
    return exitedTime;
  }

  public float getGcoin() {
    return gcoin;
  }

  public String getInvoice() {
    return invoice;
  }

  public int getInvoiceStatus() {
    return invoiceStatus;
  }

  public float getKwhUsed() {
    return kwhUsed;
  }

  public String getLocation() {
    return location;
  }

  public String getLotName() {
    return lotName;
  }

  public int getOccupyTimeUsed() {
    return occupyTimeUsed;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getPlate() {
    return plate;
  }

  public String getRewardPointInfo() {
    return rewardPointInfo;
  }

  public int getShouldPayAmount() {
    return shouldPayAmount;
  }

  public int getStatus() {
    return status;
  }

  public String getTime() {
    return time;
  }

  public int getTimeUsed() {
    return timeUsed;
  }

  public String getToDate() {
    return toDate;
  }

  public String getToTime() {
    return toTime;
  }

  public int getTotalPaymentAmount() {
    return totalPaymentAmount;
  }

  public int getType() {
    return type;
  }

  public String getVat() {
    return vat;
  }

  public String getVatTitle() {
    return vatTitle;
  }

  public float getgDiscount() {
    return gDiscount;
  }

  public float getgDiscountHours() {
    return gDiscountHours;
  }

  public boolean isReportStatus() {
    return reportStatus;
  }

  public void setAmountPaid(float amountPaid) {
    this.amountPaid = amountPaid;
  }

  public void setAmountPayable(float amountPayable) {
    this.amountPayable = amountPayable;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setCreditCards(List<CreditCard> creditCards) {
    this.creditCards = creditCards;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDiscounts(List<Discounts> discounts) {
    this.discounts = discounts;
  }

  public void setEnteredTime(String enteredTime) {
    this.enteredTime = enteredTime;
  }

  public void setExitedTime(String exitedTime) {
    this.exitedTime = exitedTime;
  }

  public void setGcoin(float gcoin) {
    this.gcoin = gcoin;
  }

  public void setInvoice(String invoice) {
    this.invoice = invoice;
  }

  public void setInvoiceStatus(int invoiceStatus) {
    this.invoiceStatus = invoiceStatus;
  }

  public void setKwhUsed(float kwhUsed) {
    this.kwhUsed = kwhUsed;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setLotName(String lotName) {
    this.lotName = lotName;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPlate(String plate) {
    this.plate = plate;
  }

  public void setReportStatus(boolean reportStatus) {
    this.reportStatus = reportStatus;
  }

  public void setRewardPointInfo(String rewardPointInfo) {
    this.rewardPointInfo = rewardPointInfo;
  }

  public void setShouldPayAmount(int shouldPayAmount) {
    this.shouldPayAmount = shouldPayAmount;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setTimeUsed(int timeUsed) {
    this.timeUsed = timeUsed;
  }

  public void setToDate(String toDate) {
    this.toDate = toDate;
  }

  public void setToTime(String toTime) {
    this.toTime = toTime;
  }

  public void setTotalPaymentAmount(int totalPaymentAmount) {
    this.totalPaymentAmount = totalPaymentAmount;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setVat(String vat) {
    this.vat = vat;
  }

  public void setVatTitle(String vatTitle) {
    this.vatTitle = vatTitle;
  }

  public void setgDiscount(float gDiscount) {
    this.gDiscount = gDiscount;
  }

  public void setgDiscountHours(float gDiscountHours) {
    this.gDiscountHours = gDiscountHours;
  }

  /**
   * Reads the ten parceled fields in the exact order writeToParcel writes them; adding, removing
   * or reordering a read without the matching write shifts every later value. Fields not read here
   * keep their Java defaults (null, 0, false) in the rebuilt object.
   */
  protected Account(Parcel in) {
    date = in.readString();
    toDate = in.readString();
    time = in.readString();
    toTime = in.readString();
    location = in.readString();
    shouldPayAmount = in.readInt();
    plate = in.readString();
    totalPaymentAmount = in.readInt();
    type = in.readInt();
    category = in.readInt();
  }

  /**
   * Lets Android rebuild Account objects and arrays from a Parcel through the protected
   * constructor.
   */
  public static final Creator<Account> CREATOR = new Creator<Account>() {
    @Override
    public Account createFromParcel(Parcel in) {
      return new Account(in);
    }

    @Override
    public Account[] newArray(int size) {
      return new Account[size];
    }
  };

  /**
   * Returns 0 because only strings and ints are written, no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes strings and ints in the order the Parcel constructor reads them back; each field added
   * here needs its read at the same position there.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(date);
    dest.writeString(toDate);
    dest.writeString(time);
    dest.writeString(toTime);
    dest.writeString(location);
    dest.writeInt(shouldPayAmount);
    dest.writeString(plate);
    dest.writeInt(totalPaymentAmount);
    dest.writeInt(type);
    dest.writeInt(category);
  }
}
