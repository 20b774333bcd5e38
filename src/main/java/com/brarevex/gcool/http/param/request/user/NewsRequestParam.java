/*
 * Holds paging values and a coordinate pair for a request; count and offset are boxed and may be
 * null, while lat and lon default to 0.0.
 */
package com.brarevex.gcool.http.param.request.user;

public class NewsRequestParam {
    private Integer count;
    private Integer offset;
    private double lat;
    private double lon;

    public NewsRequestParam() {
    }
    /**
     * Takes longitude before latitude, the reverse of the field order, so callers must pass lon
     * first; e.g. (10, 0, 121.5, 25.0) sets lon to 121.5 and lat to 25.0.
     */
    public NewsRequestParam(Integer count, Integer offset, double lon, double lat) {
        this.count = count;
        this.offset = offset;
        this.lon = lon;
        this.lat = lat;
    }

    public Integer getCount() {
        return count;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
