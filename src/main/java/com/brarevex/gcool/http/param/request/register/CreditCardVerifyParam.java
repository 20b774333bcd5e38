/*
 * Pairs a card number with a phone number, both set at construction and without getters.
 */
package com.brarevex.gcool.http.param.request.register;

public class CreditCardVerifyParam {
    private String cardNumber;
    private String phoneNumber;

    public CreditCardVerifyParam(String cardNumber, String phoneNumber) {
        this.cardNumber = cardNumber;
        this.phoneNumber = phoneNumber;
    }
}
