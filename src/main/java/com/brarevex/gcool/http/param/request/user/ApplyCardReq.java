/*
 * Gathers name, city, region, address, vat and title for a card application request; all six are
 * set together in the constructor and none has an accessor.
 */
package com.brarevex.gcool.http.param.request.user;

public class ApplyCardReq {
    private String name;
    private String city;
    private String region;

    private String address;

    private String vat;
    private String title;

    public ApplyCardReq(String name, String city, String region, String address, String vat, String title) {
        this.name = name;
        this.city = city;
        this.region = region;
        this.address = address;
        this.vat = vat;
        this.title = title;
    }
}
