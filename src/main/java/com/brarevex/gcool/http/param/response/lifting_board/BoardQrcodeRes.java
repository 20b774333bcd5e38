/*
 * Mutable pair of a lot name and a vendor code string. The setters store values as given.
 */
package com.brarevex.gcool.http.param.response.lifting_board;

public class BoardQrcodeRes {
    private String lotName;
    private String vendorCode;

    public String getLotName() {
        return lotName;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }
}
