/*
 * Read-only holder for a plate string and a Boolean macaddress flag; it declares no setters or
 * constructor that assign either field.
 */
package com.brarevex.gcool.http.param.response.charge;

public class CarPlateRes {

    private Boolean macaddress;
    private String plate;

    public Boolean getMacaddress() {
        return macaddress;
    }

    public String getPlate() {
        return plate;
    }
}
