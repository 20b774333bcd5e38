/*
 * Pairs a phone number with a device uuid, and both are set only at construction.
 */
package com.brarevex.gcool.http.param.request.register;

public class GetRegStateReq {

    private String phoneNumber;
    private String uuid;

    public GetRegStateReq(String phoneNumber, String uuid) {
        this.phoneNumber = phoneNumber;
        this.uuid = uuid;
    }
}
