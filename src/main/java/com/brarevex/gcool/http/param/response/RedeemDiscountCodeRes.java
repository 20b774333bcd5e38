/*
 * Carries the result of redeeming a code: a name and an int type, both read-only.
 */
package com.brarevex.gcool.http.param.response;

public class RedeemDiscountCodeRes {
    private String name;
    /**
     * The code gives this int no meaning, and it reads 0 when unset.
     */
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
