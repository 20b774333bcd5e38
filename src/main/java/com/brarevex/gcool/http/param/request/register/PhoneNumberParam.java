/*
 * Wraps one phone number string that is set only through the constructor.
 */
package com.brarevex.gcool.http.param.request.register;

public class PhoneNumberParam {
    private String phoneNumber;

    public PhoneNumberParam(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
