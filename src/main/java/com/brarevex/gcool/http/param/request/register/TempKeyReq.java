/*
 * Groups a phone, a temporary key and a uuid, all fixed at construction and without accessors.
 */
package com.brarevex.gcool.http.param.request.register;

public class TempKeyReq {

    private String phone;
    private String tempKey;
    private String uuid;

    public TempKeyReq(String phone, String tempKey, String uuid) {
        this.phone = phone;
        this.tempKey = tempKey;
        this.uuid = uuid;
    }
}
