/*
 * Wraps a single gun code string that is set only through the constructor.
 */
package com.brarevex.gcool.http.param.request.charge;

public class ChargeGunCodeReq {

    private String gunCode;

    public ChargeGunCodeReq(String gunCode) {
        this.gunCode = gunCode;
    }
}
