/*
 * Carries one charging connector's details: code, lot name, connector type, current, a rate with
 * its unit, an int status and an occupiable flag. It is Parcelable, so it can pass between Android
 * components. writeToParcel flattens the fields and the Parcel constructor, reached through
 * CREATOR, reads them back. Both must use the same field order.
 */
package com.brarevex.gcool.http.param.response.charge;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeGunCodeRes implements Parcelable {

    private String gunCode;
    private String lotName;
    private String connectorType;
    private String current;
    private double rate;
    private String rateUnit;
    private int status;
    private boolean isOccupiable;

    /**
     * Reads must follow the exact sequence of writeToParcel: isOccupiable comes before status
     * there, unlike the declaration order. Swapping the two lines would read the int's bytes as
     * the boolean, and shift every later value.
     */
    protected ChargeGunCodeRes(Parcel in) {
        gunCode = in.readString();
        lotName = in.readString();
        connectorType = in.readString();
        current = in.readString();
        rate = in.readDouble();
        rateUnit = in.readString();
        // The boolean travels as one byte, so any nonzero value reads back as true. writeToParcel
        // only ever writes 0 or 1.
        isOccupiable = in.readByte() != 0;
        status = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. It has to stay public,
     * static and named exactly CREATOR, or unparceling fails at runtime.
     */
    public static final Creator<ChargeGunCodeRes> CREATOR = new Creator<ChargeGunCodeRes>() {
        @Override
        public ChargeGunCodeRes createFromParcel(Parcel in) {
            return new ChargeGunCodeRes(in);
        }

        @Override
        public ChargeGunCodeRes[] newArray(int size) {
            // Returns an array of nulls of the requested size; the Parcel machinery fills it.
            return new ChargeGunCodeRes[size];
        }
    };

    public String getConnectorType() {
        return connectorType;
    }

    public String getCurrent() {
        return current;
    }

    public String getGunCode() {
        return gunCode;
    }

    public String getLotName() {
        return lotName;
    }

    public double getRate() {
        return rate;
    }

    public String getRateUnit() {
        return rateUnit;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOccupiable() {
        return isOccupiable;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, since every field is a primitive or a String written directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gunCode);
        dest.writeString(lotName);
        dest.writeString(connectorType);
        dest.writeString(current);
        dest.writeDouble(rate);
        dest.writeString(rateUnit);
        dest.writeByte((byte) (isOccupiable ? 1 : 0));
        dest.writeInt(status);
    }
}
