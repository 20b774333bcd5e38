/*
 * Holds two tokens, three boolean flags, a qrcode string and a nonce as public fields with
 * matching getters and setters.
 */
package com.brarevex.gcool.bean;

public class PartnerLoginInfo {

    public String  refreshToken;
    public String  userToken;
    /**
     * The field is named isDiscount while its accessors are isDiscount() and setDiscount(), so
     * Gson, which maps by field name, uses the key isDiscount, while bean-style tools that derive
     * names from accessors see discount.
     */
    public boolean isDiscount;
    public boolean creditCard;
    public boolean invoice;
    public String  qrcode;
    public String  nonce;

    public String getNonce() {
        return nonce;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isCreditCard() {
        return creditCard;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
