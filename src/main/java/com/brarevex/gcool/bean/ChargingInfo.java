/*
 * Gson-mapped holder for a power string and a list of spec strings.
 */
package com.brarevex.gcool.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChargingInfo {

    @SerializedName("power")
    @Expose
    private String power;
    @SerializedName("spec")
    @Expose
    private List<String> spec   = new ArrayList<>();

    public String getPower() {
        return power;
    }

    public List<String> getSpec() {
        return spec;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

}
