/*
 * Holds one mac string, exposed only through a getter.
 */
package com.brarevex.gcool.http.param.response.charge;

public class ChargeMac {
    private String mac;

    public String getMac() {
        return mac;
    }
}
