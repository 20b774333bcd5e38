package com.brarevex.gcool.http.param.request.user;

/**
 * Request body holding one partner code, such as "leishan", fixed at construction.
 */
public class DiscountRequest {

    private String code;

    public DiscountRequest(String code) {
        this.code = code;
    }
}
