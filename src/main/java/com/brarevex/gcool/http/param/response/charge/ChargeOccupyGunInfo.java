/*
 * Groups a transaction ID, a lot name and a plate URL with a list of occupancy periods. Each
 * period is a ChargeOccupyRes, the same element type that ChargeStatusRes carries.
 */
package com.brarevex.gcool.http.param.response.charge;

import java.util.List;

public class ChargeOccupyGunInfo {
    private String transID;
    private String lotName;
    private String plateUrl;
    private List<ChargeOccupyRes> occupyArray;

    public String getLotName() {
        return lotName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this
     * object.
     */
    public List<ChargeOccupyRes> getOccupyArray() {
        return occupyArray;
    }

    public String getPlateUrl() {
        return plateUrl;
    }

    public String getTransID() {
        return transID;
    }
}
