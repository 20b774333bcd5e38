/*
 * Holds two codes and a parking record id for a request; all three are fixed at construction with
 * getters but no setters, so a new value needs a new object.
 */
package com.brarevex.gcool.http.param.request.shopping;

public class InvoiceCollectionReq {
    String code1;
    String code2;
    String parkingRecordId;

    public InvoiceCollectionReq(String code1, String code2, String parkingRecordId) {
        this.code1 = code1;
        this.code2 = code2;
        this.parkingRecordId = parkingRecordId;
    }

    public String getCode1() {
        return code1;
    }

    public String getCode2() {
        return code2;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }
}
