/*
 * Describes one coupon with eleven final fields. Instances are built through the full constructor,
 * an id-only shortcut, Gson using the @SerializedName keys, or a Parcel via CREATOR. equals and
 * hashCode both cover all eleven fields, so two coupons match only when every value matches.
 * writeToParcel and the Parcel constructor must keep the same field order for instances to
 * round-trip.
 */
package com.brarevex.gcool.http.param.response.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CouponItemDetail implements Parcelable {
    /**
     * Each key equals its field name, which pins the JSON names so that renaming a Java field does
     * not change the wire format.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final int type;
    @SerializedName("time")
    private final String time;
    @SerializedName("expiry")
    private final String expiry;
    @SerializedName("isActivated")
    private final boolean isActivated;
    @SerializedName("isExpiry")
    private final boolean isExpiry;
    @SerializedName("code")
    private final String code;
    @SerializedName("description")
    private final String description;
    @SerializedName("notice")
    private final String notice;
    @SerializedName("icon")
    private final String icon;

    /**
     * Reads back in the same order writeToParcel writes: id, name, type, time, expiry, the two
     * flag bytes, then code, description, notice and icon. Any change there must be repeated here.
     */
    protected CouponItemDetail(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        time = in.readString();
        expiry = in.readString();
        // isActivated is read before isExpiry, matching the two writeByte calls. Swapping them
        // would silently exchange the two flags.
        isActivated = in.readByte() != 0;
        isExpiry = in.readByte() != 0;
        code = in.readString();
        description = in.readString();
        notice = in.readString();
        icon = in.readString();
    }

    /**
     * Static factory Android uses to unparcel instances; it must keep this exact name and
     * modifiers.
     */
    public static final Creator<CouponItemDetail> CREATOR = new Creator<CouponItemDetail>() {
        @Override
        public CouponItemDetail createFromParcel(Parcel in) {
            return new CouponItemDetail(in);
        }

        @Override
        public CouponItemDetail[] newArray(int size) {
            return new CouponItemDetail[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public boolean isExpiry() {
        return isExpiry;
    }

    /**
     * Assigns all eleven final fields. Callers supply every value, including nulls, which equals
     * and hashCode handle through Objects.
     */
    public CouponItemDetail(String id, String name, int type, String time, String expiry,
                            boolean isActivated, boolean isExpiry, String code, String description, String notice, String icon) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.time = time;
        this.expiry = expiry;
        this.isActivated = isActivated;
        this.isExpiry = isExpiry;
        this.code = code;
        this.description = description;
        this.notice = notice;
        this.icon = icon;
    }

    /**
     * Fills everything except id with defaults: empty strings, type 0, isActivated true and
     * isExpiry false. For example, new CouponItemDetail("A1") equals new CouponItemDetail("A1",
     * "", 0, "", "", true, false, "", "", "", "").
     */
    public CouponItemDetail(String id){
        this(id, "", 0, "", "",
                true, false, "", "", "", "");
    }

    /**
     * Wraps string fields in single quotes and prints type and the two flags bare. A null string
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "CouponItemDetail{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", expiry='" + expiry + '\'' +
                ", isActivated=" + isActivated +
                ", isExpiry=" + isExpiry +
                ", code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", notice='" + notice + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    /**
     * instanceof rather than getClass, so an instance of a subclass can compare equal to a plain
     * CouponItemDetail. All eleven fields must match, with nulls compared through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponItemDetail)) return false;
        CouponItemDetail that = (CouponItemDetail) o;
        return type == that.type &&
                isActivated == that.isActivated &&
                isExpiry == that.isExpiry &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name)&&
                Objects.equals(time, that.time)&&
                Objects.equals(expiry, that.expiry) &&
                Objects.equals(code, that.code) &&
                Objects.equals(description, that.description) &&
                Objects.equals(notice, that.notice) &&
                Objects.equals(icon, that.icon);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal coupons always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, time, expiry, isActivated, isExpiry, code, description, notice, icon);
    }

    /**
     * No field holds a file descriptor, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in one order that the Parcel constructor mirrors. Each boolean becomes a
     * single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeString(expiry);
        dest.writeByte((byte) (isActivated ? 1 : 0));
        dest.writeByte((byte) (isExpiry ? 1 : 0));
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(notice);
        dest.writeString(icon);
    }
}
