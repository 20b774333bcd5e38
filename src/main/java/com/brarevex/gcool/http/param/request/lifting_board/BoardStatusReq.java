/*
 * Mutable holder for a command string, a slot code and a vendor code, filled through setters after
 * the implicit no-argument constructor runs.
 */
package com.brarevex.gcool.http.param.request.lifting_board;

public class BoardStatusReq {

    /**
     * Command text, whose values the class does not limit.
     */
    private String cmd;
    private String slotCode;
    /**默认为空*/
    private String vendorCode;

    public String getCmd() {
        return cmd;
    }

    public String getSlotCode(){
        return slotCode;
    }

    public String getVendorCode(){
        return vendorCode;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setSlotCode(String slotCode) {
        this.slotCode = slotCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }
}
