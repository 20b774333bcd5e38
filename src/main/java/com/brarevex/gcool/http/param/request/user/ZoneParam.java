/*
 * Pairs a lot id with a plate for a request; both are given to the constructor and can later be
 * replaced through setters.
 */
package com.brarevex.gcool.http.param.request.user;

public class ZoneParam {
    String lotId;
    String plate;

    public ZoneParam(String lotId, String plate) {
        this.lotId = lotId;
        this.plate = plate;
    }

    public String getLotId() {
        return lotId;
    }

    public String getPlate() {
        return plate;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }
}
