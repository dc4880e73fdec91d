/*
 * Holds the state of one chat message kept on the device: staff and visitor identity, send status,
 * and the progress of a file upload or download. Plain getters and setters expose every field. The
 * nested interfaces only hold the int and byte codes those fields take. FileType and
 * ServerFileType give different numbers to the same kind (image is 1 in one and 4 in the other),
 * so a value only has meaning within the set it came from. Instances implement Serializable, so
 * they can be written with Java serialization.
 */
package com.landaria.echatsdk.model.local;

import com.landaria.echatsdk.model.BaseModel;

import java.io.Serializable;
import java.util.UUID;

/**
 * @description: 本地消息
 */
public class LocalMsg extends BaseModel implements Serializable {

    private long staffId;
    private String staffNickName;

    private long mid;
    private String visitorId;
    private long tm;

    protected String mt;

    /**
     * Takes a MsgType code; the default 0 matches neither UPLOAD nor DOWNLOAD until a setter runs.
     */
    private int msgType;

    /**
     * Takes a SendStatus code. A new instance starts at 0, which is SendStatus.FAILED, not NONE,
     * so an unsent message reads as failed unless NONE is set.
     */
    private int sendStatus;

    /**
     * Takes a LoadStatus code; the default 0 is LoadStatus.NONE.
     */
    private int loadStatus;


    private int progress;
    private String message;

    protected String et;

    /**
     * The download service uses this same identity key as the tag of a message's download task and
     * stores it on the saved FileData record.
     */
    private String identityKey;

    /**
     * Boxed, so it stays null until set, unlike the primitive ids that default to 0.
     */
    private Integer companyId;

    /**
     * 客户端文件id
     */
    private String clientFileId = UUID.randomUUID().toString();

    private String localFile;

    /**
     * 文件类型
     */
    protected int fileType;


    private boolean isUploading;

    private boolean isOrder;
    private boolean isOtherProcess;
    /**
     * SDK内部
     * <p>
     * 文件类型
     */
    public interface FileType {

        /**
         * 文件类型：图片
         */
        int IMAGE = 1;

        /**
         * 文件类型：文件
         */
        int FILE = 2;

        /**
         * 文件类型：声音
         */
        int VOICE = 3;

        /**
         * 文件类型：视频
         */
        int VIDEO = 4;
    }

    /**
     * 服务 文件类型
     */
    public interface ServerFileType {


        /**
         * 文件类型：声音
         */
        int VOICE = 1;

        /**
         * 文件类型：视频
         */
        int VIDEO = 2;

        /**
         * 文件类型：文件
         */
        int FILE = 0;
        /**
         * 文件类型：图片
         */
        int IMAGE = 4;


    }

    /**
     * Byte codes 1 to 3 naming the storage backend used for an upload.
     */
    public interface UploadServiceType {
        /**
         * 七牛上传
         */
        byte QINIU = 1;
        /**
         * 阿里云上传
         */
        byte ALIYUN = 2;

        /**
         * FASTDFS分布式
         */
        byte FASTDFS = 3;
    }

    /**
     * Codes are not in lifecycle order (FAILED 0, SENT_SUCCESSFUL 1, NONE 2, SENDING 3), so
     * comparing them with greater-than or less-than carries no meaning.
     */
    public interface SendStatus {
        /**
         * 未发送
         */
        byte NONE = 2;
        /**
         * 发送成功
         */
        byte SENT_SUCCESSFUL = 1;
        /**
         * 发送失败
         */
        byte FAILED = 0;
        /**
         * 正在发送中
         */
        byte SENDING = 3;
    }

    /**
     * Direction of the file transfer tied to the message, kept in msgType.
     */
    public interface MsgType {
        /**
         * 上传
         */
        int UPLOAD = 1;
        /**
         * 下载
         */
        int DOWNLOAD = 2;

    }

    /**
     * Byte constants stored in the int loadStatus field. The download service writes these same
     * codes into a message's extra map, moving it from DOWNLOADING to DOWNLOAD_OK, CANCEL_DOWNLOAD
     * or DOWNLOAD_ERROR.
     */
    public interface LoadStatus {
        /**
         * 未下载
         */
        byte NONE = 0;
        /**
         * 下载成功
         */
        byte DOWNLOAD_OK = 1;
        /**
         * 正在下载
         */
        byte DOWNLOADING = 2;
    /** 下载取消*/
        byte CANCEL_DOWNLOAD = 3;

        /**
         * 下载错误
         */
        byte DOWNLOAD_ERROR = 4;

    }

    /**
     * Kept as a raw JSON string; this class never parses it.
     */
    private String originMediaTokenMsgJson;


    /**
     * Each instance draws a fresh random UUID when constructed. Java deserialization restores the
     * stored value instead of drawing a new one, and setClientFileId replaces it.
     */
    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public String getOriginMediaTokenMsgJson() {
        return originMediaTokenMsgJson;
    }

    public void setOriginMediaTokenMsgJson(String originMediaTokenMsgJson) {
        this.originMediaTokenMsgJson = originMediaTokenMsgJson;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public String getStaffNickName() {
        return staffNickName;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public boolean isOtherProcess() {
        return isOtherProcess;
    }

    public void setOtherProcess(boolean otherProcess) {
        isOtherProcess = otherProcess;
    }
}
