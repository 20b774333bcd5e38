/*
 * Pairs a GeoJson payload with an etag string. Both map through Gson annotations to JSON keys that
 * match the field names.
 */
package com.brarevex.gcool.http.param.response;

import com.brarevex.gcool.bean.GeoJson;
import com.google.gson.annotations.SerializedName;

public class ParkingList {
    /**
     * Only stored here; nothing in this class compares or sends the etag.
     */
    @SerializedName("etag")
    private String etag;
    @SerializedName("geoJson")
    private GeoJson geoJson;

    public String getEtag() {
        return etag;
    }

    public GeoJson getGeoJson() {
        return geoJson;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setGeoJson(GeoJson geoJson) {
        this.geoJson = geoJson;
    }
}
