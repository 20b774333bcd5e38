/*
 * Wraps one discount code string that is set only through the constructor.
 */
package com.brarevex.gcool.http.param.request.member_recommend;

public class RedeemDiscountCodeReq {

    private String code;

    public RedeemDiscountCodeReq(String code) {
        this.code = code;
    }
}
