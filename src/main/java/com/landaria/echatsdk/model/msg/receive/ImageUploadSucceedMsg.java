/*
 * Received StaffChatMessage reporting a stored image, with small, big and source paths, their byte
 * lengths and the source width and height; getMt reports "865".
 */
package com.landaria.echatsdk.model.msg.receive;

public class ImageUploadSucceedMsg extends StaffChatMessage {

    public String clientFileId;
    /**
     * 小图
     */
    public String smallImg;
    /**
     * 大图
     */
    public String bigImg;
    /**
     * 原图
     */
    public String sourceImg;

    public long smallLenth;

    public long bigLenth;

    public long sourceLenth;

    /**
     * Set to 0 for each new instance, the same value the int default would give.
     */
    public int fileSource = 0;
    /**
     * 源图宽度
     */
    public int sourceWidth;
    /**
     * 源图高度
     */
    public int sourceHeight;

    public String fileName;

    public String fileIdentity;

    @Override
    public String getMt() {
        return MsgType.Staff.UPLOAD_SUCCEED_IMAGE_MSG;
    }
}
