/*
 * Incoming chat file message (code "642") with URL, name, size, type and source plus sender and
 * talk ids; staffId is a plain int here.
 */
package com.landaria.echatsdk.model.msg.receive;

public class ReceiveFileMsg extends ReceiveMessage {

    public String fileIdentity;

    public String fileName;

    public String fileUrl;

    public int fileSize;

    public int fileType;

    public int fileSource;

    public int sendStatus;

    public int staffId;

    public String staffNickName;

    public String talkId;

    public String visitorId;

    @Override
    public String getMt() {
        return MsgType.Staff.CHAT_MSG_FILE;
    }
}
