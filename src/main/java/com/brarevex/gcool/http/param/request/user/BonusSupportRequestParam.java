package com.brarevex.gcool.http.param.request.user;

/**
 * Asks whether a card number supports bonus points. Argument order is number, then name; both are
 * Strings.
 */
public class BonusSupportRequestParam {

    private String number;
    private String name;

    public BonusSupportRequestParam(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
