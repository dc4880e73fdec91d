/*
 * Request for upload credentials (getEt returns "123") naming the file kind in ft, the storage
 * service, the client file id, an ssl flag and a voice duration.
 */
package com.landaria.echatsdk.model.msg.send;

import com.landaria.echatsdk.model.msg.receive.MsgType;

public class RequestUploadMsg extends SendMessage {

    public int ft;
    public int uploadServiceType;
    public String clientFileId;
    public int ssl;
    public int voiceDuration;

    @Override
    public String getEt() {
        return MsgType.Visitor.getMutiMediaToken;
    }


    /**
     * ft uses this numbering, where 2 covers both files and images; LocalMsg.FileType has IMAGE 1
     * and FILE 2, so translate by meaning.
     */
    public interface FileType{

        /**
        *   ft1:1,p:top 截屏
         */
        int screenshots = 1;
        /**
        *   ft1:2 文件（圖片文件）
         */
        int fileOrImage = 2;
        /**
        *   ft1:3 语音
         */
        int voice = 3;
        /**
         * ft1:4 视频
         */
        int video = 4;
        /**
         ft1:5 base64位图片上传
         */
        int base64Image = 5;
    }

    public interface UploadServiceType{
        byte QINIU = 1;
        byte ALIYUN = 2;
        byte FASTDFS = 3;
    }
}
