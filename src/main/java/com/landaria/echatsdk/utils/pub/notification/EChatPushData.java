/*
 * Holds what a push notification shows: its title, body text, company name and id, timestamp,
 * large icon path and unread count. These sit on top of the channel group and channel identifiers
 * kept by BaseData. One constructor fills those four channel values from EChatConstants defaults,
 * and the other takes them from the caller. Every display field stays mutable through its setter
 * after construction.
 */
package com.landaria.echatsdk.utils.pub.notification;

import com.landaria.echatsdk.core.EChatConstants;

public class EChatPushData extends BaseData {

    /**
     * Use this constructor when the caller has no channel of its own. The group id and name and
     * the channel id and name all come from EChatConstants, so every push built this way shares
     * the same default group and channel.
     */
    public EChatPushData(String title, String content, String companyName, Integer companyId, long timestamp, String bigIconPath, int unreadCount){
        super(EChatConstants.DEFAULT_GROUP_ID, EChatConstants.DEFAULT_GROUP_NAME, EChatConstants.DEFAULT_CHANNEL_ID, EChatConstants.DEFAULT_CHANNEL_NAME);
        this.title = title;
        this.content = content;
        this.companyName = companyName;
        this.companyId = companyId;
        this.timestamp = timestamp;
        this.bigIconPath = bigIconPath;
        this.unreadCount = unreadCount;
    }

    /**
     * Makes the same field assignments as the constructor above, but passes the caller's four
     * channel values straight to BaseData, so a push can target its own group and channel.
     */
    public EChatPushData(String channelGroupId, String channelGroupName, String channelId, String channelName, String title, String content, String companyName, Integer companyId, long timestamp, String bigIconPath, int unreadCount) {
        super(channelGroupId, channelGroupName, channelId, channelName);
        this.title = title;
        this.content = content;
        this.companyName = companyName;
        this.companyId = companyId;
        this.timestamp = timestamp;
        this.bigIconPath = bigIconPath;
        this.unreadCount = unreadCount;
    }


    private String title;//消息标题
    private String content;//消息content
    private String companyName;//公司名称
    /**
     * This is boxed, so it may be null when no company id is known, unlike the primitive timestamp
     * and unreadCount, which default to zero.
     */
    private Integer companyId;//公司id
    private long timestamp;//时间戳
    private String bigIconPath;//大头像
    private int unreadCount;//消息数量

    public String getBigIconPath() {
        return bigIconPath;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
