/*
 * Data holder for a shopping discount setting: a discount type code and info text, gcoin and ghour
 * flags with their amounts, a point reward string, and flags for member points, credit card and
 * other discounts. The fields are package-private, so code in this package can read them without
 * the accessors.
 */
package com.brarevex.gcool.http.param.response.shopping;

public class DiscountSetting {
    int discountType;
    String discountInfo;
    float ghourAmount;
    int gcoinAmount;
    String pointReward;
    /**
     * The setters for the is-prefixed flags drop the prefix: isMemberPointSet pairs with
     * setMemberPointSet, and the credit card flag follows the same pattern.
     */
    boolean isMemberPointSet;
    boolean isCreditCardSet;
    boolean gcoin;
    boolean ghour;
    boolean otherDiscount;

    public String getDiscountInfo() {
        return discountInfo;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getGcoinAmount() {
        return gcoinAmount;
    }

    public float getGhourAmount() {
        return ghourAmount;
    }

    public String getPointReward() {
        return pointReward;
    }

    public boolean isCreditCardSet() {
        return isCreditCardSet;
    }

    public boolean isGcoin() {
        return gcoin;
    }

    public boolean isGhour() {
        return ghour;
    }

    public boolean isMemberPointSet() {
        return isMemberPointSet;
    }

    public boolean isOtherDiscount() {
        return otherDiscount;
    }

    public void setCreditCardSet(boolean creditCardSet) {
        isCreditCardSet = creditCardSet;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setGcoin(boolean gcoin) {
        this.gcoin = gcoin;
    }

    public void setGcoinAmount(int gcoinAmount) {
        this.gcoinAmount = gcoinAmount;
    }

    public void setGhour(boolean ghour) {
        this.ghour = ghour;
    }

    /**
     * Takes an int that widens to the float field, so only whole amounts can be set through this
     * method.
     */
    public void setGhourAmount(int ghourAmount) {
        this.ghourAmount = ghourAmount;
    }

    public void setMemberPointSet(boolean memberPointSet) {
        isMemberPointSet = memberPointSet;
    }

    public void setOtherDiscount(boolean otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public void setPointReward(String pointReward) {
        this.pointReward = pointReward;
    }
}
