/*
 * Mutable holder for a vehicle's license and mac strings plus a Boolean flag, each with a getter
 * and a setter; only the flag carries Gson annotations.
 */
package com.brarevex.gcool.http.param.response.charge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarVehicleRes {
    private String license;
    private String mac;
    /**
     * Gson reads and writes this field under the JSON key "PCActive", not "pcActive". If Gson is
     * built with excludeFieldsWithoutExposeAnnotation, this is the only field it handles, and
     * license and mac are skipped.
     */
    @Expose
    @SerializedName("PCActive")
    private Boolean pcActive;
    public String getLicense() {
        return license;
    }

    public String getMac() {
        return mac;
    }

    /**
     * The getter is spelled getPCActive while the setter is setPcActive, so any code that pairs
     * accessors by name will not match them.
     */
    public Boolean getPCActive() {
        return pcActive;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPcActive(Boolean pcActive) {
        this.pcActive = pcActive;
    }
}
