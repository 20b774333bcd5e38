/*
 * Gson model of the banner's weather block: city, region, temperature and weather type.
 */
package com.brarevex.gcool.http.param.response.member_recommend;

import com.google.gson.annotations.SerializedName;

public class Weather {
    private String city;

    @SerializedName(value = "region")
    private String region;

    /**
     * Primitive int, so a missing or null temp reads as 0 and cannot be told apart from a real
     * zero reading.
     */
    @SerializedName(value = "temp")
    private int temp;

    @SerializedName(value = "type")
    private String type;

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public int getTemp() {
        return temp;
    }

    public String getType() {
        return type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
