package com.brarevex.gcool.http.param.request.register;

/**
 * Asks for a fresh nonce. The nonce that comes back is signed with EncodeUtil.getSignature and
 * sent with the follow-up request, so this body itself carries no signature.
 */
public class NonceReq {

    private String phone;
    private String clientId;

    /**
     * Both arguments are Strings; keep the order phone, clientId at every call.
     */
    public NonceReq(String phone, String clientId) {
        this.phone = phone;
        this.clientId = clientId;
    }
}
