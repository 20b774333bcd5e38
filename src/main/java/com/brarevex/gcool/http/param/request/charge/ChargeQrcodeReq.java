/*
 * Pairs a QR code string with a plate string, and both are fixed at construction.
 */
package com.brarevex.gcool.http.param.request.charge;

public class ChargeQrcodeReq {

    private String qrcode;
    private String plate;

    public ChargeQrcodeReq(String qrcode, String plate) {
        this.qrcode = qrcode;
        this.plate = plate;
    }
}
