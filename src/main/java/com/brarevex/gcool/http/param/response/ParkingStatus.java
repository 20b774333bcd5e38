/*
 * Wraps one page of parking lots with current and total page numbers. It can build itself from a
 * JSON string and turn itself back into JSON, each time through a fresh Gson instance.
 */
package com.brarevex.gcool.http.param.response;

import com.brarevex.gcool.bean.Lot;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkingStatus {
    /**
     * Boxed Integer, so a missing key leaves null, and unboxing it into an int throws a
     * NullPointerException.
     */
    @SerializedName("currentPage")
    private Integer currentPage;
    /**
     * Starts as an empty list, so an instance built in code never returns null here, though a
     * setter or parsed data can still replace it.
     */
    @SerializedName("lots")
    private List<Lot> lots = new ArrayList<>();
    @SerializedName("totalPage")
    private Integer totalPage;

    /**
     * Parses with default Gson settings. A null or empty string yields null rather than an
     * instance, and malformed JSON throws JsonSyntaxException.
     */
    public static ParkingStatus create(String data) {
        return new Gson().fromJson(data, ParkingStatus.class);
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public List<Lot> getLots() {
        return this.lots;
    }

    public Integer getTotalPage() {
        return this.totalPage;
    }

    /**
     * Default Gson omits null fields, so unset page numbers are left out of the output instead of
     * written as null.
     */
    public String serialize() {
        return new Gson().toJson(this);
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setLots(List<Lot> lots) {
        this.lots = lots;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
