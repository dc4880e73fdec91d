/*
 * Record that links a talk id to a message group id, with a visitor id, a conversation status, a
 * talk id type and a time. The seven-argument constructor rebuilds a complete record, including
 * its id. The three-argument one creates a new link and stamps it with the current time. The empty
 * constructor leaves every field at its default.
 */
package com.landaria.echatsdk.model;

import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.TimeUtils;

/**
 * @Description: 通过talkID 查询messageGroupID 的bean
 */


public class TalkIDJionMsgGroupID {
    /**
     * Boxed Long, so a freshly created link has a null id until one is assigned.
     */
    private Long id;
    private String talkId;
    private String messageGroupId;
    private String visitorId;
    private int conversationStatus;
    private int talkIdType;
    private Long time;

    /**
     * Prints every field, so it is a complete dump of the record.
     */
    @Override
    public String toString() {
        return new StringBuffer("TalkIDJionMsgGroupID{")
                .append("id=").append(id)
                .append(", talkId='").append(talkId).append('\'')
                .append(", messageGroupId='").append(messageGroupId).append('\'')
                .append(", visitorId='").append(visitorId).append('\'')
                .append(", conversationStatus=").append(conversationStatus)
                .append(", talkIdType=").append(talkIdType)
                .append(", time=").append(time)
                .append('}')
                .toString();
    }

    public TalkIDJionMsgGroupID(Long id, String talkId, String messageGroupId, String visitorId, int conversationStatus, int talkIdType, Long time) {
        this.id = id;
        this.talkId = talkId;
        this.messageGroupId = messageGroupId;
        this.visitorId = visitorId;
        this.conversationStatus = conversationStatus;
        this.talkIdType = talkIdType;
        this.time = time;
    }

    /**
     * Leaves id and visitorId null and talkIdType 0. The time is not the raw clock reading:
     * TimeUtils.getNowMills() is passed through ConvertUtils.millis2TimeSpan with a unit of 1000.
     * Compare it only with values produced the same way.
     */
    public TalkIDJionMsgGroupID(String talkId, String messageGroupId, int conversationStatus) {
        this.talkId = talkId;
        this.messageGroupId = messageGroupId;
        this.conversationStatus = conversationStatus;
        this.time = ConvertUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000);
    }

    public TalkIDJionMsgGroupID() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public void setMessageGroupId(String messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getConversationStatus() {
        return conversationStatus;
    }

    public void setConversationStatus(int conversationStatus) {
        this.conversationStatus = conversationStatus;
    }

    public int getTalkIdType() {
        return talkIdType;
    }

    public void setTalkIdType(int talkIdType) {
        this.talkIdType = talkIdType;
    }


    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
