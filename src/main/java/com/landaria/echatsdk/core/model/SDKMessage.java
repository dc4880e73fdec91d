/*
 * Carries one message's title, content, type, interval, timestamp, icon path and company id and
 * name, and flattens them into an Android Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order: string, string, int, int, long, string, value,
 * string. Any added or moved field must be changed in all three places. readFromParcel refills an
 * existing instance, while CREATOR builds a new one through the constructor.
 */
package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SDKMessage implements Parcelable {
    private String title;
    private String content;
    private int msgType;
    private int interval;
    private long timestamp;
    private String bigIconPath;
    /**
     * Boxed Integer so a missing company id can be null, which is why it is written and read with
     * writeValue and readValue rather than writeInt.
     */
    private Integer companyId;
    private String companyName;

    public SDKMessage() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public static final Creator<SDKMessage> CREATOR = new Creator<SDKMessage>() {
        @Override
        public SDKMessage createFromParcel(Parcel in) {
            return new SDKMessage(in);
        }

        @Override
        public SDKMessage[] newArray(int size) {
            return new SDKMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(msgType);
        dest.writeInt(interval);
        dest.writeLong(timestamp);
        dest.writeString(bigIconPath);
        // writeValue records a type tag before the number and writes a null marker when companyId
        // is null, so the reader must use readValue at this same position.
        dest.writeValue(companyId);
        dest.writeString(companyName);
    }

    /**
     * The parameter is read from despite being named dest, and it must be positioned at the start
     * of data written by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        this.title = dest.readString();
        this.content = dest.readString();
        this.msgType = dest.readInt();
        this.interval = dest.readInt();
        this.timestamp = dest.readLong();
        this.bigIconPath = dest.readString();
        // readValue returns null for a stored null, so the cast yields null rather than throwing.
        // Integer's class loader is enough since Integer is a platform type.
        this.companyId = (Integer) dest.readValue(Integer.class.getClassLoader());
        this.companyName = dest.readString();
    }

    protected SDKMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        msgType = in.readInt();
        interval = in.readInt();
        timestamp = in.readLong();
        bigIconPath = in.readString();
        companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        companyName = in.readString();
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SDKMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", msgType=" + msgType +
                ", interval=" + interval +
                ", timestamp=" + timestamp +
                ", bigIconPath='" + bigIconPath + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
