package com.landaria.echatsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 访客事件：事件类型、标题、内容和附带的链接与图片，随会话参数传给聊天页并上报到服务端。
 */
public class VisEvt implements Parcelable {

    public String eventId;
    public String title;
    public String content;
    public String imageUrl;
    public String urlForVisitor;
    public String urlForStaff;
    public String memo;
    public int visibility;
    public int customizeMsgType;
    public int dedup;

    public VisEvt() {
    }

    protected VisEvt(Parcel in) {
        eventId = in.readString();
        title = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        urlForVisitor = in.readString();
        urlForStaff = in.readString();
        memo = in.readString();
        visibility = in.readInt();
        customizeMsgType = in.readInt();
        dedup = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(urlForVisitor);
        dest.writeString(urlForStaff);
        dest.writeString(memo);
        dest.writeInt(visibility);
        dest.writeInt(customizeMsgType);
        dest.writeInt(dedup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisEvt> CREATOR = new Creator<VisEvt>() {
        @Override
        public VisEvt createFromParcel(Parcel in) {
            return new VisEvt(in);
        }

        @Override
        public VisEvt[] newArray(int size) {
            return new VisEvt[size];
        }
    };
}
