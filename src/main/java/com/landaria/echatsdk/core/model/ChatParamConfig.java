/*
 * Carries an int entrance id, two strings and a nested VisEvt, and flattens them into an Android
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * both must change together. clear() returns an instance to the same all-default state the no-arg
 * constructor gives.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatParamConfig implements Parcelable {

    private int routeEntranceId;
    private String myData;
    private VisEvt visEvt;
    private String echatTag;

    public ChatParamConfig(){

    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor;
     * newArray only allocates an empty array.
     */
    public static final Creator<ChatParamConfig> CREATOR = new Creator<ChatParamConfig>() {
        @Override
        public ChatParamConfig createFromParcel(Parcel in) {
            return new ChatParamConfig(in);
        }

        @Override
        public ChatParamConfig[] newArray(int size) {
            return new ChatParamConfig[size];
        }
    };

    /**
     * Order is int, string, parcelable, string; reading in any other order misaligns every later
     * field.
     */
    protected ChatParamConfig(Parcel in) {
        routeEntranceId = in.readInt();
        myData = in.readString();
        // A null visEvt written by writeParcelable comes back as null here, and VisEvt's class
        // loader is passed so its own CREATOR can be found.
        visEvt = in.readParcelable(VisEvt.class.getClassLoader());
        echatTag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeEntranceId);
        dest.writeString(myData);
        dest.writeParcelable(visEvt, flags);
        dest.writeString(echatTag);

    }

    public void clear(){
        this.routeEntranceId = 0;
        this.myData = null;
        this.visEvt = null;
        this.echatTag = null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getEchatTag(){
        return echatTag;
    }
    public void setEchatTag(String echatTag){
        this.echatTag = echatTag;
    }

    public int getRouteEntranceId() {
        return routeEntranceId;
    }

    public void setRouteEntranceId(int routeEntranceId) {
        this.routeEntranceId = routeEntranceId;
    }

    public String getMyData() {
        return myData;
    }

    public void setMyData(String myData) {
        this.myData = myData;
    }

    public VisEvt getVisEvt() {
        return visEvt;
    }

    public void setVisEvt(VisEvt visEvt) {
        this.visEvt = visEvt;
    }

}
