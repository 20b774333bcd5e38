/*
 * Carries one string, phoneCodeVerify, with a getter and a setter; it is null until set.
 */
package com.brarevex.gcool.http.param.response.shopping;

public class PhoneCodeVerify {
    private String phoneCodeVerify;

    public String getPhoneCodeVerify() {
        return phoneCodeVerify;
    }

    public void setPhoneCodeVerify(String phoneCodeVerify) {
        this.phoneCodeVerify = phoneCodeVerify;
    }
}
