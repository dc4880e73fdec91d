/*
 * Carries two optional strings, acdStaffId and acdType, through Android Parcels. writeToParcel and
 * the Parcel constructor use the same fixed order, CREATOR rebuilds instances, and the rest is
 * getters and setters.
 */
package com.landaria.echatsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraParamConfig implements Parcelable {
    private String acdStaffId;
    private String acdType;

    public ExtraParamConfig() {
    }

    /**
     * acdStaffId must be read first and acdType second, mirroring writeToParcel. Any field added
     * later must go at the same position on both sides.
     */
    protected ExtraParamConfig(Parcel in) {
        acdStaffId = in.readString();
        acdType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acdStaffId);
        dest.writeString(acdType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<ExtraParamConfig> CREATOR = new Creator<ExtraParamConfig>() {
        @Override
        public ExtraParamConfig createFromParcel(Parcel in) {
            return new ExtraParamConfig(in);
        }

        @Override
        public ExtraParamConfig[] newArray(int size) {
            return new ExtraParamConfig[size];
        }
    };


    public String getAcdStaffId() {
        return acdStaffId;
    }

    public void setAcdStaffId(String acdStaffId) {
        this.acdStaffId = acdStaffId;
    }

    public String getAcdType() {
        return acdType;
    }

    public void setAcdType(String acdType) {
        this.acdType = acdType;
    }
}
