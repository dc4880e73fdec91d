/*
 * Serializable base for messages kept on the device while a file moves up or down; subclasses add
 * media fields and set fileType in their constructors. State lives in the int fields loadStatus,
 * sendStatus and progress, with codes from the nested LoadStatus and SendStatus interfaces.
 */
package com.landaria.echatsdk.model.msg.local;

import java.io.Serializable;
import java.util.UUID;

public class LocalMsg implements Serializable {

    public int msgType;

    public String staffNickName;

    public int loadStatus;

    public int progress;

    public long mid;

    public String localFile;

    public boolean isUploading;

    public int sendStatus;

    public int fileType;

    public String originMediaTokenMsgJson;

    public String mt;

    public long staffId;

    public long tm;

    private String message;

    public String identityKey;

    /**
     * Each new instance gets its own random UUID string, and setClientFileId overwrites it;
     * MediaFileTokenMsg, ImageUploadSucceedMsg and FileUploadSucceedMsg each carry a field of the
     * same name.
     */
    private String clientFileId = UUID.randomUUID().toString();

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    /**
     * 0-无，1-客户端上传文件，2-客户端下载文件
     */
    public interface MsgType {
        int UPLOAD = 1;
        int DOWNLOAD = 2;
    }

    /**
     * 0-无，1-下载完成，2-正在下载，3-下载取消，4-下载失败
     */
    public interface LoadStatus {
        byte NONE = 0;
        byte DOWNLOAD_OK = 1;
        byte DOWNLOADING = 2;
        byte CANCEL_DOWNLOAD = 3;
        byte DOWNLOAD_ERROR = 4;
    }

    /**
     * 0-无，1-发送中，2-发送完成，3-发送失败，4-服务器收到
     */
    public interface SendStatus {
        byte NONE = 0;
        byte SENDING = 1;
        byte SENT = 2;
        byte FAILED = 3;
        byte SERVER_OK = 4;
    }

    /**
     * These codes (1 to 4) differ from FileUploadSucceedMsg.FileType and
     * RequestUploadMsg.FileType, so a value must be translated by meaning, not copied.
     */
    public interface FileType {
        int IMAGE = 1;

        int FILE = 2;

        int VOICE = 3;

        int VIDEO = 4;
    }


}
