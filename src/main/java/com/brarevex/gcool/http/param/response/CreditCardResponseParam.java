/*
 * Carries the result of a card check: the bank, a list of names, and three flags. Gson maps each
 * flag from a JSON key that differs from the Java field name.
 */
package com.brarevex.gcool.http.param.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardResponseParam {
    /**
     * The annotation gives the same key as the field name, so renaming the field leaves the JSON
     * key unchanged.
     */
    @SerializedName("bank")
    private String bank;
    /**
     * With no annotation, this list is read from the JSON key "name".
     */
    private List<String> name;
    /**
     * Read from "isSupport". Renaming this field keeps the JSON key, and renaming the annotation
     * value breaks parsing.
     */
    @SerializedName("isSupport")
    private boolean isBonusSupport;
    /**
     * Read from the "validity" key. An absent key leaves the flag false.
     */
    @SerializedName("validity")
    private boolean isDateInvalid;
    /**
     * Read from the "number" key. An absent key leaves the flag false.
     */
    @SerializedName("number")
    private boolean isNumberInvalid;

    public String getBank() {
        return bank;
    }

    public List<String> getName() {
        return name;
    }

    public boolean isBonusSupport() {
        return isBonusSupport;
    }

    public boolean isDateInvalid() {
        return isDateInvalid;
    }

    public boolean isNumberInvalid() {
        return isNumberInvalid;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBonusSupport(boolean bonusSupport) {
        isBonusSupport = bonusSupport;
    }

    public void setDateInvalid(boolean dateInvalid) {
        isDateInvalid = dateInvalid;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setNumberInvalid(boolean numberInvalid) {
        isNumberInvalid = numberInvalid;
    }
}
