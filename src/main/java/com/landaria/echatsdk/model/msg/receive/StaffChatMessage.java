/*
 * Abstract base adding visitor id, staff name and a boxed staffId that may be null; talkId is
 * private and reached only through its getter and setter.
 */
package com.landaria.echatsdk.model.msg.receive;

public abstract class StaffChatMessage extends ReceiveMessage {

    public String visitorId;

    public Long staffId;

    public String staffNickName;

    private String talkId;



    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
