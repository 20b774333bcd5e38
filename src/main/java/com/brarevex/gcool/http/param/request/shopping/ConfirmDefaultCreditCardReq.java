/*
 * Wraps a single reason string for a request; it has no accessors.
 */
package com.brarevex.gcool.http.param.request.shopping;

public class ConfirmDefaultCreditCardReq {

    private String reason;

    public ConfirmDefaultCreditCardReq(String reason) {
        this.reason = reason;
    }
}
