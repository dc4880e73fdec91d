/*
 * Abstract base that adds staff id and nickname, talk id and type, and visitor id to
 * ReceiveMessage, so concrete staff chat messages share these accessors.
 */
package com.landaria.echatsdk.connect.model.receive;

public abstract class StaffChatMessage extends ReceiveMessage {

    /**
     * A nullable Long here, whereas MT604ChatStartMessage stores its staffId as an int.
     */
    private Long staffId;

    private String staffNickName;
/**
 * 会话ID
 */
    private String talkId;

    private int talkType;

/**
 * 访客ID
 */
    private String visitorId;

    public Long getStaffId() {
        return this.staffId;
    }

    public String getStaffNickName() {
        return this.staffNickName;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public int getTalkType() {
        return this.talkType;
    }

    public String getVisitorId() {
        return this.visitorId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Abstract, so this runs only as part of building a subclass.
     */
    public StaffChatMessage() {
        super();
    }
}
