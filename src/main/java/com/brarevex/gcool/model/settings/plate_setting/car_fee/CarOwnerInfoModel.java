/*
 * Mutable holder for a car owner's details: name, license, birthday, bank, bank account,
 * identification and phone, all as unparsed strings, plus an expiredCheck flag. It does no
 * validation or formatting. Each field is set and read on its own, and any field that is never set
 * stays null.
 */
package com.brarevex.gcool.model.settings.plate_setting.car_fee;

public class CarOwnerInfoModel {

    private String name;
    private String license;
    private String birthday;
    private String bankAccount;
    private String identification;
    private String phone;
    private String bank;

    public Boolean getExpiredCheck() {
        return expiredCheck;
    }

    public void setExpiredCheck(Boolean expiredCheck) {
        this.expiredCheck = expiredCheck;
    }

    /**
     * This is a boxed Boolean, so an unset value reads as null rather than false, and unboxing it
     * directly throws a NullPointerException.
     */
    private Boolean expiredCheck;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
