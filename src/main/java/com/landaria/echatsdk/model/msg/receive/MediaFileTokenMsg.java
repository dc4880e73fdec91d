/*
 * Upload credentials for one file (code "651"), grouped by service: qiniu URL, key and token, or
 * aliyun URL, key, access key id, policy, signature and callback, each URL with an https variant;
 * uploadServiceType names the service.
 */
package com.landaria.echatsdk.model.msg.receive;

public class MediaFileTokenMsg extends ReceiveMessage {

    public int fileType;

    /**
     * 1: 七牛 2: 阿里 3: FastDFS
     */
    public int uploadServiceType;

    public String qiniuUploadUrl;

    public String qiniuKey;

    public String token;

    public String aliyunUploadUrl;

    public String aliyunKey;

    public String ossAccessKeyId;

    public String policy;

    public String signature;

    public String callback;

    public String qiniuUploadHttpsUrl;

    public String aliyunUploadHttpsUrl;

    public String clientFileId;

    public String fileIdentity;

    @Override
    public String getMt() {
        return MsgType.Staff.MEDIA_FILE_TOKEN_MSG;
    }

}
