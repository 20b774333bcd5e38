/*
 * Holds a type string and a list of Feature objects; create builds it from JSON and serialize
 * turns it back.
 */
package com.brarevex.gcool.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeoJson {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("features")
    @Expose
    private List<Feature> features = new ArrayList<>();


    public static GeoJson create(String json) {
        Gson gson = new Gson();
        GeoJson geoJson = gson.fromJson(json, GeoJson.class);
        return geoJson;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public String getType() {
        return type;
    }

    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setType(String type) {
        this.type = type;
    }
}
