package com.brarevex.gcool.model.settings.plate_setting.car_fee;

/**
 * Request body holding one plate number, fixed at construction. The key "license" is the one
 * CarOwnerInfoModel and CarPlateParam use for a plate.
 */
public class LicenseModel {

    private String license;

    public LicenseModel(String license) {
        this.license = license;
    }
}
