/*
 * Carries two strings and a String-to-String map, and flattens them into an Android Parcel. The
 * Parcel constructor reads them back in the order writeToParcel writes them, strings first and the
 * map last.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ExtraParamConfig implements Parcelable {

    private String acdStaffId;
    private String acdType;
    private HashMap<String,String> fm;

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

    public ExtraParamConfig() {

    }

    protected ExtraParamConfig(Parcel in){
        acdStaffId = in.readString();
        acdType = in.readString();
        // readHashMap returns a raw map, so the String key and value types are not checked here.
        // Whatever types were written with writeMap come back as stored, and a null map comes back
        // as null.
        fm = in.readHashMap(this.getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acdStaffId);
        dest.writeString(acdType);
        dest.writeMap(fm);
    }

    public HashMap<String, String> getFm() {
        return fm;
    }

    public void setFm(HashMap<String, String> fm) {
        this.fm = fm;
    }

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
