/*
 * Carries either one plate or a list of plates to delete; each constructor fills one of the two
 * fields and sets the other to null.
 */
package com.brarevex.gcool.http.param.request.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarPlateParam {

    /**
     * Serialized by Gson under the name "license".
     */
    @SerializedName("license")
    private String plate;

    /**
     * Serialized by Gson under "licenses", so the plural JSON name carries the list.
     */
    @SerializedName("licenses")
    private List<String> deletedPlates;

    public CarPlateParam(String plate) {
        this.plate = plate;
        this.deletedPlates = null;
    }

    public CarPlateParam(List<String> deletedPlates) {
        this.deletedPlates = deletedPlates;
        this.plate = null;
    }

    public List<String> getDeletedPlates() {
        return deletedPlates;
    }

    public String getPlate() {
        return plate;
    }

    public void setDeletedPlates(List<String> deletedPlates) {
        this.deletedPlates = deletedPlates;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }
}
