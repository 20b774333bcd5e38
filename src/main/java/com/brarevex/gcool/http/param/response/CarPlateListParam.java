/*
 * Holds a list of car plate entries; Gson reads the list from either the "cars" or the "plates"
 * JSON key and always writes it under "cars".
 */
package com.brarevex.gcool.http.param.response;

import com.brarevex.gcool.http.param.response.charge.CarPlateRes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarPlateListParam {
    /**
     * The alternate name lets one class accept both response shapes. If a payload has both keys,
     * Gson keeps the value it reads last.
     */
    @SerializedName(value = "cars", alternate = "plates")
    private List<CarPlateRes> plates;

    /**
     * Stores the caller's list reference as given, with no copy and no null check.
     */
    public CarPlateListParam(List<CarPlateRes> plates) {
        this.plates = plates;
    }

    public List<CarPlateRes> getPlates() {
        return plates;
    }

    public void setPlates(List<CarPlateRes> plates) {
        this.plates = plates;
    }
}
