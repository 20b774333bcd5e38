/*
 * Describes one lot as Gson reads it from JSON: fees and their units, an id, a name, a space
 * count, a station type, a temporary-close flag and a list of ChargingInfo entries. Each field
 * maps to the JSON key given in its SerializedName, and plain getters and setters expose the
 * fields with no checks.
 */
package com.brarevex.gcool.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Lot {

    @SerializedName("chargingFee")
    private double chargingFee;
    @SerializedName("chargingFeeUnit")
    private String chargingFeeUnit;
    @SerializedName("fee")
    @Expose
    private double       fee;
    /**
     * feeUnit is a double, unlike chargingFeeUnit's string, so a non-numeric feeUnit value in the
     * JSON makes Gson's parse fail.
     */
    @SerializedName("feeUnit")
    @Expose
    private double      feeUnit;
    @SerializedName("lotId")
    @Expose
    private String      lotId;
    @SerializedName("name")
    @Expose
    private String      name;
    @SerializedName("space")
    @Expose
    private int         space;
    @SerializedName("stationType")
    @Expose
    private int         stationType;
    @SerializedName("tempClose")
    @Expose
    private boolean     tempClose;
    /**
     * Starts empty, so a lot whose JSON has no chargingInfo key gets an empty list rather than
     * null.
     */
    @SerializedName("chargingInfo")
    @Expose
    private List<ChargingInfo> chargingInfo = new ArrayList<>();

    public double getChargingFee() {
        return chargingFee;
    }

    public String getChargingFeeUnit() {
        return chargingFeeUnit;
    }

    public List<ChargingInfo> getChargingInfo() {
        return chargingInfo;
    }

    public double getFee() {
        return fee;
    }

    public double getFeeUnit() {
        return feeUnit;
    }

    public String getLotId() {
        return lotId;
    }

    public String getName() {
        return name;
    }

    public int getSpace() {
        return space;
    }

    public int getStationType() {
        return stationType;
    }

    public boolean isTempClose() {
        return tempClose;
    }

    public void setChargingFee(double chargingFee) {
        this.chargingFee = chargingFee;
    }

    public void setChargingInfo(List<ChargingInfo> chargingInfo) {
        this.chargingInfo = chargingInfo;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeUnit(double feeUnit) {
        this.feeUnit = feeUnit;
    }

    public void setLotId(String  lotId) {
        this.lotId = lotId;
    }

    public void setName(String  name) {
        this.name = name;
    }

    public void setSpace(int  space) {
        this.space = space;
    }

    public void setStationType(int  stationType) {
        this.stationType = stationType;
    }

    public void setTempClose(boolean tempClose) {
        this.tempClose = tempClose;
    }
}
