/*
 * Wraps a phone code to be checked, set once in the constructor and readable through its getter.
 */
package com.brarevex.gcool.http.param.request.shopping;

public class PhoneCodeCheckingReq {

    String phoneCode;

    public PhoneCodeCheckingReq(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
