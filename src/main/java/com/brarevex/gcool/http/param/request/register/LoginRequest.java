/*
 * Holds login values: client id, signature, phone number, gKey and uuid. All are set by the
 * constructor and can change only through setters, since the class has no getters.
 */
package com.brarevex.gcool.http.param.request.register;

public class LoginRequest {

    private String clientId;
    private String signature;
    private String phoneNumber;
    private String gKey;
    private String uuid;

    /**
     * Takes its five values in field order. All are plain strings, so arguments passed in the
     * wrong order are silently swapped.
     */
    public LoginRequest(String clientId, String signature, String phoneNumber, String gKey, String uuid) {
        this.clientId = clientId;
        this.signature = signature;
        this.phoneNumber = phoneNumber;
        this.gKey = gKey;
        this.uuid = uuid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setgKey(String gKey) {
        this.gKey = gKey;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
