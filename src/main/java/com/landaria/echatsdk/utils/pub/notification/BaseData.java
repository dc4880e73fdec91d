/*
 * Carries the channel group id and name and the channel id and name that BaseNotification uses to
 * build its channel. BaseNotification substitutes defaults when the channel id or name is null,
 * and creates no group when the group id is null.
 */
package com.landaria.echatsdk.utils.pub.notification;

/**
 * 通知的分组与渠道信息。
 */
public class BaseData {

    public String channelGroupId;
    public String channelGroupName;
    public String channelId;
    public String channelName;

    public BaseData(String channelGroupId, String channelGroupName, String channelId, String channelName) {
        this.channelGroupId = channelGroupId;
        this.channelGroupName = channelGroupName;
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
