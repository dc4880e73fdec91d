/*
 * Parcelable description of one notification: title, content, message type, interval, whether to
 * notify and whether to count, the current count, a timestamp, a large-icon path and a position.
 * Parcelable lets an instance travel between Android components in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must read and write the fields in exactly the same
 * order. The framework rebuilds instances through the static CREATOR.
 */
package com.landaria.echatsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 通知bean
 */

public class SDKMessage implements Parcelable {
    //标题内容

    private String title;
    //通知内容描述
    private String content;
    //消息类型
    private int msgType;
    //通知时间间隔
    private int interval;
    //是否需要通知
    private boolean needNotification;
    //是否需要记录通知数量
    private boolean needRecordCount;
    //当前通知的数量
    private int currentCount;
    //当前存储的邮戳
    private long timestamp;
    //大图的存储路径
    private String bigIconPath;
    //位置
    private int postion;

    /**
     * The field and its accessors are spelled postion, and callers must use that spelling.
     */
    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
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

    /**
     * Leaves out bigIconPath and postion, so log output does not show them.
     */
    @Override
    public String toString() {
        return "SDKMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", msgType=" + msgType +
                ", interval=" + interval +
                ", needNotification=" + needNotification +
                ", needRecordCount=" + needRecordCount +
                ", currentCount=" + currentCount +
                ", timestamp=" + timestamp +
                '}';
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

    public boolean isNeedNotification() {
        return needNotification;
    }

    public void setNeedNotification(boolean needNotification) {
        this.needNotification = needNotification;
    }

    public boolean isNeedRecordCount() {
        return needRecordCount;
    }

    public void setNeedRecordCount(boolean needRecordCount) {
        this.needRecordCount = needRecordCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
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


    /**
     * Returns 0 because the parcel carries only strings and primitives, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings, then the ints, the two flags, the long, the icon path and the
     * position. The Parcel constructor reads them back in this sequence, so a new field must be
     * appended at the same point in both methods or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.msgType);
        dest.writeInt(this.interval);
        // Each flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.needNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needRecordCount ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentCount);
        dest.writeLong(this.timestamp);
        dest.writeString(this.bigIconPath);
        dest.writeInt(this.postion);
    }

    /**
     * Used when building a message through setters; numeric fields start at 0, flags at false and
     * strings at null.
     */
    public SDKMessage() {
    }

    protected SDKMessage(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.msgType = in.readInt();
        this.interval = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        this.needNotification = in.readByte() != 0;
        this.needRecordCount = in.readByte() != 0;
        this.currentCount = in.readInt();
        this.timestamp = in.readLong();
        this.bigIconPath = in.readString();
        this.postion = in.readInt();
    }

    /**
     * Android finds this field by its exact name when unparcelling; newArray supplies correctly
     * typed arrays for parcelled lists.
     */
    public static final Creator<SDKMessage> CREATOR = new Creator<SDKMessage>() {
        @Override
        public SDKMessage createFromParcel(Parcel source) {
            return new SDKMessage(source);
        }

        @Override
        public SDKMessage[] newArray(int size) {
            return new SDKMessage[size];
        }
    };
}
