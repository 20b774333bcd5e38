package com.brarevex.gcool.http.param.request.user;

/**
 * Turns bonus points on or off for one credit card.
 */
public class EnableBonusRequestParam {

    private String creditCardId;
    private boolean enabled;

    public EnableBonusRequestParam(String creditCardId, boolean enabled) {
        this.creditCardId = creditCardId;
        this.enabled = enabled;
    }
}
