/*
 * Holds a user's invoice settings: addressee details, a carrier choice, donation, citizen and
 * phone codes, and three Boolean flags, all read and written through plain accessors. The flags
 * are stored as nullable Boolean but read back as primitive boolean, so their getters only work
 * once a value has been set or parsed.
 */
package com.brarevex.gcool.http.param.request.shopping;

import com.google.gson.annotations.SerializedName;

public class InvoiceSettingParam {

    private String address;
    /**
     * Gson reads and writes this field under the JSON name "point", not "bonus".
     */
    @SerializedName("point")
    private Boolean bonus;
    /**
     * Primitive int, so it is 0 until set.
     */
    private int carrier;
    private String citizenCode;
    private String city;
    private String donateCode;
    private String email;
    /**
     * Nullable, like bonus and ghours: it stays null unless set through its setter or filled from
     * parsed JSON.
     */
    private Boolean gcoin;
    private Boolean ghours;
    private String region;
    private String title;
    private String vat;
    private String phoneCode;

    public String getAddress() {
        return this.address;
    }

    public int getCarrier() {
        return this.carrier;
    }

    public String getCitizenCode() {
        return this.citizenCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getDonateCode() {
        return this.donateCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhoneCode() {
        return this.phoneCode;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVat() {
        return this.vat;
    }

    /**
     * Unboxes bonus, so this throws NullPointerException while the field is still null; the same
     * holds for isGcoin and isGhours.
     */
    public boolean isBonus() {
        return this.bonus;
    }

    public boolean isGcoin() {
        return this.gcoin;
    }

    public boolean isGhours() {
        return this.ghours;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBonus(Boolean bonus) {
        this.bonus = bonus;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public void setCitizenCode(String citizenCode) {
        this.citizenCode = citizenCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDonateCode(String donateCode) {
        this.donateCode = donateCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGcoin(Boolean gcoin) {
        this.gcoin = gcoin;
    }

    public void setGhours(Boolean ghours) {
        this.ghours = ghours;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }
}
