/*
 * Carries one numeric parking record id, required by the constructor and replaceable through the
 * setter.
 */
package com.brarevex.gcool.http.param.request.user;

public class LockCarParam {
    private int parkingRecordId;

    public LockCarParam(int parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }

    public int getParkingRecordId() {
        return parkingRecordId;
    }

    public void setParkingRecordId(int parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }
}
