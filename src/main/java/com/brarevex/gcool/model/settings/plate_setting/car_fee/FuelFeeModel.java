package com.brarevex.gcool.model.settings.plate_setting.car_fee;

/**
 * Fuel fee bill, sent to the check call and then, unchanged, to the pay call. The form fills the
 * request fields through the setters; the check reply adds bankInfo and fee. The fields are Strings
 * with no format checks, except the amounts.
 */
public class FuelFeeModel {

    private String license;
    private String code;
    private String id;
    /**
     * Boxed, so an amount that was never set is left out of the request.
     */
    private Integer amount;
    private String expiry;
    private String bank;
    private String bankAccount;
    private boolean saveBankInfo;

    /**
     * Bank name as the check reply describes it; null in a model built by the form.
     */
    private String bankInfo;
    /**
     * Processing fee from the check reply. Boxed, so it is null until a reply fills it.
     */
    private Integer fee;

    public Integer getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public Integer getFee() {
        return fee;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setSaveBankInfo(boolean saveBankInfo) {
        this.saveBankInfo = saveBankInfo;
    }
}
