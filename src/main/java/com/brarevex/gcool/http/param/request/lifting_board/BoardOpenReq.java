/*
 * Mutable pair of slot code and vendor code filled through setters. Only the implicit no-argument
 * constructor exists, so both fields start null.
 */
package com.brarevex.gcool.http.param.request.lifting_board;

public class BoardOpenReq {

    private String slotCode;
    /**默认为空*/
    private String vendorCode;

    public String getSlotCode(){
        return slotCode;
    }

    public String getVendorCode(){
        return vendorCode;
    }

    public void setSlotCode(String slotCode) {
        this.slotCode = slotCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

}
