/*
 * Carries a numeric parking record id for a request; the constructor requires it, and the setter
 * can replace it afterwards.
 */
package com.brarevex.gcool.http.param.request.shopping;

public class ParkingRecordIdParam {

    private int parkingRecordId;

    public ParkingRecordIdParam(int parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }

    public int getParkingRecordId() {
        return parkingRecordId;
    }

    public void setParkingRecordId(int parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }
}
