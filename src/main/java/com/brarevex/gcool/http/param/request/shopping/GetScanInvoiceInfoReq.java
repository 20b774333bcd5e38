/*
 * Carries one parking record id for a request, set once in the constructor and exposed read-only.
 */
package com.brarevex.gcool.http.param.request.shopping;

public class GetScanInvoiceInfoReq {
    String parkingRecordId;

    public GetScanInvoiceInfoReq(String parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }
}
