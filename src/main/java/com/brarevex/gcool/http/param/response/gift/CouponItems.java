/*
 * Wraps an array of CouponItemDetail under the JSON key "items". equals and hashCode compare the
 * contents of the array rather than its identity.
 */
package com.brarevex.gcool.http.param.response.gift;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class CouponItems {

    /**
     * A plain array, possibly null; getItems and setItems pass the reference through without
     * copying.
     */
    @SerializedName("items")
    private CouponItemDetail[] items;

    public CouponItemDetail[] getItems() {
        return items;
    }

    public void setItems(CouponItemDetail[] items) {
        this.items = items;
    }

    public CouponItems(final CouponItemDetail[] items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "CouponItems{" +
                "items=" + Arrays.toString(items) +
                '}';
    }

    /**
     * getClass excludes subclasses. Arrays.equals compares element by element with
     * CouponItemDetail.equals, so two wrappers with equal coupons in the same order are equal, and
     * two wrappers whose arrays are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CouponItems that = (CouponItems) o;
        return Arrays.equals(items, that.items);
    }

    /**
     * Arrays.hashCode gives 0 for a null array and otherwise combines each element's hashCode,
     * which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(items);
    }
}
