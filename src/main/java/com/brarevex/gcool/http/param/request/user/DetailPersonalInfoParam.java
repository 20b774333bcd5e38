/*
 * Holds a user's personal profile, moved between Android components as a Parcelable and mapped to
 * JSON through Gson. Three constructors give different starting states: an empty form, a partial
 * copy of four contact fields, and a rebuild from a Parcel. writeToParcel and the Parcel
 * constructor share a fixed order of fourteen values, and writing also replaces most null strings
 * in the object itself with empty ones. isEmailVerified and partnerMember do not travel in the
 * parcel.
 */
package com.brarevex.gcool.http.param.request.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailPersonalInfoParam implements Parcelable {

    public static final Creator<DetailPersonalInfoParam> CREATOR = new Creator<DetailPersonalInfoParam>() {
        @Override
        public DetailPersonalInfoParam createFromParcel(Parcel in) {
            return new DetailPersonalInfoParam(in);
        }

        @Override
        public DetailPersonalInfoParam[] newArray(int size) {
            return new DetailPersonalInfoParam[size];
        }
    };

    private String address;
    private String birthday;
    private String city;
    private String email;
    private boolean isEmailVerified;
    private String gkey;
    private String invitationCode;
    private String membershipCard;
    private int membershipCardValid;
    private String name;
    private String nationalId;
    private String nickname;
    private String sex;
    private String region;
    private String phone;

    /**
     * Gson maps this list to "partnerMember"; the initializer runs before every constructor body,
     * so it starts as an empty list rather than null.
     */
    @SerializedName("partnerMember")
    @Expose
    private List<String> partnerMember = new ArrayList<>();

    /**
     * membershipCard and invitationCode are not assigned here, so they stay null, and
     * membershipCardValid stays 0.
     */
    public DetailPersonalInfoParam() {
        name = null;
        birthday = null;
        nickname = "";
        sex = null;
        phone = null;
        gkey = "";
        email = null;
        nationalId = null;
        city = "";
        region = "";
        address = "";
    }

    /**
     * Copies only invitationCode, phone, name and email, turning null or empty values into "";
     * every other string stays null, with 0 and false for the number and flag. A null param gives
     * those four fields "".
     */
    public DetailPersonalInfoParam(DetailPersonalInfoParam param) {
        if (param == null) {
            name = phone = email = invitationCode = "";
            return;
        }

        // For example, a source phone of null or "" becomes "", while a non-empty phone is kept
        // unchanged; the three lines below follow the same rule.
        invitationCode = param.getInvitationCode() == null || param.getInvitationCode().isEmpty() ? "" : param.getInvitationCode();
        phone = param.getPhone() == null || param.getPhone().isEmpty() ? "" : param.getPhone();
        name = param.getName() == null || param.getName().isEmpty() ? "" : param.getName();
        email = param.getEmail() == null || param.getEmail().isEmpty() ? "" : param.getEmail();
    }

    /**
     * Reads fourteen values in writeToParcel's order; membershipCardValid is the only int, third
     * in the stream. Fields absent from the stream keep their initial values: isEmailVerified is
     * false and partnerMember is an empty list.
     */
    protected DetailPersonalInfoParam(Parcel in) {
        name = in.readString();
        membershipCard = in.readString();
        membershipCardValid = in.readInt();
        gkey = in.readString();
        nickname = in.readString();
        sex = in.readString();
        phone = in.readString();
        email = in.readString();

        birthday = in.readString();
        nationalId = in.readString();
        city = in.readString();
        region = in.readString();
        address = in.readString();
        invitationCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }


    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getGkey() {
        return gkey;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getMembershipCard() {
        return membershipCard;
    }

    public int getMembershipCardValid() {
        return membershipCardValid;
    }

    public String getName() {
        return name;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getPartnerMember() {
        return partnerMember;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getSex() {
        return sex;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setGkey(String gkey) {
        this.gkey = gkey;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPartnerMember(List<String> partnerMember) {
        this.partnerMember = partnerMember;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Writes the same fourteen values that the Parcel constructor reads, in the same order. Null
     * strings are replaced in the fields themselves, so parceling changes this object: a null
     * email becomes "" both here and in the rebuilt copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (name == null)
            name = "";
        dest.writeString(name);

        if (membershipCard == null)
            membershipCard = "";
        dest.writeString(membershipCard);
        dest.writeInt(membershipCardValid);

        if (gkey == null)
            gkey = "";
        dest.writeString(gkey);

        // nickname is the one string written without a null check, so a null nickname stays null
        // in the parcel.
        dest.writeString(nickname);

        if (sex == null)
            sex = "";
        dest.writeString(sex);

        if (phone == null)
            phone = "";
        dest.writeString(phone);

        if (email == null)
            email = "";
        dest.writeString(email);

        if (birthday == null)
            birthday = "";
        dest.writeString(birthday);

        if (nationalId == null)
            nationalId = "";
        dest.writeString(nationalId);

        if (city == null)
            city = "";
        dest.writeString(city);

        if (region == null)
            region = "";
        dest.writeString(region);

        if (address == null)
            address = "";
        dest.writeString(address);

        if (invitationCode == null)
            invitationCode = "";
        dest.writeString(invitationCode);

    }
}
