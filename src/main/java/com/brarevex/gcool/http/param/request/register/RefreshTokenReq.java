/*
 * Mutable holder for a client id, signature, refresh token and uuid. Each has a getter and a
 * setter, and the constructor sets all four together.
 */
package com.brarevex.gcool.http.param.request.register;

public class RefreshTokenReq {

    private String clientId;
    private String signature;
    private String refreshToken;
    private String uuid;

    /**
     * Argument order is client id, signature, refresh token, uuid. All are plain strings, so the
     * compiler cannot catch swapped arguments.
     */
    public RefreshTokenReq(String clientId, String signature, String refreshToken, String uuid) {
        this.clientId = clientId;
        this.signature = signature;
        this.refreshToken = refreshToken;
        this.uuid = uuid;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSignature() {
        return signature;
    }

    public String getUuid() {
        return uuid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
