/*
 * Received StaffChatMessage reporting a stored upload, with its URL, name, size, identity, a video
 * thumbnail URL and a voice duration; getMt reports code "866".
 */
package com.landaria.echatsdk.model.msg.receive;

public class FileUploadSucceedMsg extends StaffChatMessage {

    public String clientFileId;

    public String fileUrl;

    public String fileName;

    public int fileSize;

    public int fileType;

    public int fileSource;

    public String fileIdentity;

    public String videoThumbUrl;

    public int voiceDuration;

    @Override
    public String getMt() {
        return MsgType.Staff.UPLOAD_SUCCEED_FILE_MSG;
    }

    /**
     * Here FILE is 0, VOICE 1 and VIDEO 2, unlike LocalMsg.FileType where FILE is 2 and VOICE 3.
     */
    public interface FileType {
        /*
         * 0-文件
         */
        int FILE = 0;

        /**
         * 1-语音
         */
        int VOICE = 1;

        /**
         * 2-视频
         */
        int VIDEO = 2;
    }
}
