package com.brarevex.gcool.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One parking lot in the GeoJson lot list: a point geometry plus its Properties. A Feature built
 * with the no-argument constructor has null geometry and properties; the search list and the empty
 * pager page use such Features with only the properties set.
 */
public class Feature {

    /**
     * Kept so that GeoJson.serialize writes the lot list back as it arrived ("Feature").
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;
    @SerializedName("properties")
    @Expose
    private Properties properties;

    public Geometry getGeometry() {
        return geometry;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * GeoJSON point. The coordinates come in GeoJSON order, so index 0 is the longitude and index
     * 1 the latitude.
     */
    public static class Geometry {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("coordinates")
        @Expose
        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }
    }
}
