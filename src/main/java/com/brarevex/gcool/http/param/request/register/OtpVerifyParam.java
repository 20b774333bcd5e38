/*
 * Bundles an OTP with a phone number and uuid. Both constructors fix type to "android", and only
 * the four-argument form sets gkey.
 */
package com.brarevex.gcool.http.param.request.register;

public class OtpVerifyParam {
    private String otp;
    private String phoneNumber;
    private String type;
    private String gkey;
    private String uuid;

    public OtpVerifyParam(String otp, String phoneNumber, String uuid) {
        this.otp = otp;
        this.phoneNumber = phoneNumber;
        this.uuid = uuid;
        this.type = "android";
        // An explicit null marks that this form supplies no gkey.
        this.gkey = null;
    }

    public OtpVerifyParam(String otp, String phoneNumber, String uuid, String gkey) {
        this.otp = otp;
        this.phoneNumber = phoneNumber;
        this.uuid = uuid;
        this.type = "android";
        this.gkey = gkey;
    }
}
