/*
 * Describes a credit card for card requests and also moves between Android components as a
 * Parcelable. Two constructors fill card number, validity, and the default and discount flags,
 * with an optional bonusEnable; bank, card type, discount info, id and bonus support are left for
 * setters or JSON parsing. writeToParcel and the Parcel constructor must handle the same ten
 * values in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.brarevex.gcool.http.param.request.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardParam implements Parcelable {

    /**
     * Android looks up this static field to recreate instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<CreditCardParam> CREATOR = new Creator<CreditCardParam>() {
        @Override
        public CreditCardParam createFromParcel(Parcel in) {
            return new CreditCardParam(in);
        }

        @Override
        public CreditCardParam[] newArray(int size) {
            return new CreditCardParam[size];
        }
    };
    private String bank;

    private String cardType;
    private String discountInfo;
    private boolean defaultCreditCard;
    private boolean discount;


    /**
     * Gson writes "cardNumber" but also accepts "number" when reading JSON.
     */
    @SerializedName(value = "cardNumber", alternate = "number")
    private String cardNumber;
    /**
     * Written as "validity", read from either "validity" or "expiry".
     */
    @SerializedName(value = "validity", alternate = "expiry")
    private String validity;
    private String id;

    private boolean isBonusSupport;
    /**
     * Boxed, so unlike isBonusSupport it can hold null.
     */
    private Boolean bonusEnable;

    public CreditCardParam(String cardNumber, String validity, boolean defaultCreditCard, boolean discount) {
        this.cardNumber = cardNumber;
        this.validity = validity;
        this.defaultCreditCard = defaultCreditCard;
        this.discount = discount;
    }

    public CreditCardParam(String cardNumber, String validity, boolean defaultCreditCard, boolean discount, Boolean bonusEnable) {
        this.cardNumber = cardNumber;
        this.validity = validity;
        this.defaultCreditCard = defaultCreditCard;
        this.discount = discount;
        this.bonusEnable = bonusEnable;
    }

    /**
     * Reads the ten values in the exact order writeToParcel writes them; any mismatch would shift
     * every later field. bonusEnable always comes back non-null, so a null before parceling
     * returns as false.
     */
    protected CreditCardParam(Parcel in) {
        cardNumber = in.readString();
        validity = in.readString();
        // Booleans travel as ints, 1 for true and any other value for false.
        defaultCreditCard = in.readInt() == 1;
        discount = in.readInt() == 1;
        bank = in.readString();
        cardType = in.readString();
        discountInfo = in.readString();
        id = in.readString();
        isBonusSupport = in.readInt() == 1;
        bonusEnable = in.readInt() == 1;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBank() {
        return bank;
    }

    public Boolean getBonusEnable() {
        return bonusEnable;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public String getId() {
        return id;
    }

    public String getValidity() {
        return validity;
    }

    public boolean isBonusSupport() {
        return isBonusSupport;
    }

    public boolean isDefaultCreditCard() {
        return defaultCreditCard;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBonusEnable(Boolean bonusEnable) {
        this.bonusEnable = bonusEnable;
    }

    public void setBonusSupport(boolean bonusSupport) {
        isBonusSupport = bonusSupport;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDefaultCreditCard(boolean defaultCreditCard) {
        this.defaultCreditCard = defaultCreditCard;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(validity);
        dest.writeInt(defaultCreditCard ? 1 : 0);
        dest.writeInt(discount ? 1 : 0);
        dest.writeString(bank);
        // A null cardType is written as an empty string, so after a round trip it reads back as ""
        // rather than null; discountInfo below behaves the same, while bank and id are written as
        // they are.
        if (cardType == null)
            dest.writeString("");
        else
            dest.writeString(cardType);


        if (discountInfo == null)
            dest.writeString("");
        else
            dest.writeString(discountInfo);
        dest.writeString(id);
        dest.writeInt(isBonusSupport ? 1 : 0);
        // bonusEnable is unset when built with the four-argument constructor
        dest.writeInt(bonusEnable != null && bonusEnable ? 1 : 0);
    }
}
