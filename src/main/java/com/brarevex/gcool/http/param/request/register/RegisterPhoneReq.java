package com.brarevex.gcool.http.param.request.register;

/**
 * Create-account request. The signature is EncodeUtil.getSignature of the nonce fetched just
 * before, so a RegisterPhoneReq is valid for one call only.
 */
public class RegisterPhoneReq {

    private String clientId;
    private String signature;
    private String phone;

    /**
     * All three arguments are Strings, so swapping clientId, signature or phone still compiles;
     * keep this order at every call.
     */
    public RegisterPhoneReq(String clientId, String signature, String phone) {
        this.clientId = clientId;
        this.signature = signature;
        this.phone = phone;
    }
}
