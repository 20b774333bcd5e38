/*
 * Mutable holder for a client id, signature, phone and rescue key. All four are set by the
 * constructor, and each has its own getter and setter.
 */
package com.brarevex.gcool.http.param.request.register;

public class ForgetGkeyReq {

    private String clientId;
    private String signature;
    private String phone;
    private String rescueKey;

    /**
     * Arguments are stored as given, in the order client id, signature, phone, rescue key. None is
     * checked for null or empty.
     */
    public ForgetGkeyReq(String clientId, String signature, String phone, String rescueKey) {
        this.clientId = clientId;
        this.signature = signature;
        this.phone = phone;
        this.rescueKey = rescueKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRescueKey() {
        return rescueKey;
    }

    public String getSignature() {
        return signature;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRescueKey(String rescueKey) {
        this.rescueKey = rescueKey;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
