/*
 * Holds the chat launch parameters: a route entrance id, several string values, a VisEvt and a
 * uid. It implements Parcelable so it can be passed through Android Parcels. writeToParcel and the
 * Parcel constructor write and read the fields in one fixed order, and CREATOR rebuilds instances
 * from that stream. Apart from the Parcel handling, the class is plain getters and setters.
 */
package com.landaria.echatsdk.model;

import com.landaria.echatsdk.core.model.VisEvt;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatParamConfig implements Parcelable {


    /**
     * Being a primitive int, this reads as 0 until it is set and can never be null. The other
     * fields default to null.
     */
    private int    routeEntranceId;
    private String metaData;
    private String myData;
    private VisEvt visEvt;
    private String lan;
    private String pushInfo;
    private String echatTag;
    private String uid;

    public ChatParamConfig() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Swapping two string
     * reads would not throw; it would silently swap their values.
     */
    protected ChatParamConfig(Parcel in) {
        routeEntranceId = in.readInt();
        metaData = in.readString();
        myData = in.readString();
        // The class loader of VisEvt is passed so the Parcel can create a VisEvt; a null value
        // written on the other side comes back as null.
        visEvt = in.readParcelable(VisEvt.class.getClassLoader());
        lan = in.readString();
        pushInfo = in.readString();
        echatTag = in.readString();
        uid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeEntranceId);
        dest.writeString(metaData);
        dest.writeString(myData);
        dest.writeParcelable(visEvt, flags);
        dest.writeString(lan);
        dest.writeString(pushInfo);
        dest.writeString(echatTag);
        dest.writeString(uid);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    public String getEchatTag() {
        return echatTag;
    }

    public void setEchatTag(String echatTag) {
        this.echatTag = echatTag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRouteEntranceId() {
        return routeEntranceId;
    }

    public void setRouteEntranceId(int routeEntranceId) {
        this.routeEntranceId = routeEntranceId;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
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

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    /**
     * Android uses createFromParcel to rebuild an instance from a Parcel, and newArray to allocate
     * typed arrays of it.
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
}
