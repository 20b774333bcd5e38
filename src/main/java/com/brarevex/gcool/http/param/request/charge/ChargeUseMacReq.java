/*
 * Holds one integer useMac value, which is set in the constructor and read by its getter.
 */
package com.brarevex.gcool.http.param.request.charge;

public class ChargeUseMacReq {

    private int useMac;

    public ChargeUseMacReq(int useMac) {
        this.useMac = useMac;
    }

    public int getUseMac() {
        return useMac;
    }
}
