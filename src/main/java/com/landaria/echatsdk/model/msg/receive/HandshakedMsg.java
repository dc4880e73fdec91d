/*
 * Reply to the handshake (code "600") holding session and visitor ids, location, HTML refresh
 * settings, upload limits and one endpoint set per storage service in fileUploadInfos.
 */
package com.landaria.echatsdk.model.msg.receive;

import java.util.List;

/**
 * 描述：握手 回调
 */
public class HandshakedMsg extends ReceiveMessage {
    public String sessionId;
    public String visitorId;
    public String encryptVID;
    public String apiServerDomain;
    public String lan;
    public int visitorType;
    /**
     * 访客头像路径（相对路径）
     */
    public String photo;

    public long companyId;

    public String country;

    public String province;

    public String city;

    /**
     * #局部刷新机制返回的视客配置数据
     */
    public int sdkHtmlForceUpdate;

    public String sdkHtmlVersion;

    public long sdkHtmlUpdateInterval;

    /**
     * Boxed Long, so it can be null, unlike a long; visitorSessionSize is boxed the same way,
     * while SDKVisitorConfigMsg declares both as primitives.
     */
    public Long uploadFileSize;

    public String uploadFileType;

    public String localPushRule;

    public String unreadMsgRule;

    public List<FileUploadInfoBean> fileUploadInfos;

    /**
     * 匹配入口的规则key
     */
    public String routeEntranceInfo;

    /**
     * 访客可上传的的会话记录大小
     */
    public Long visitorSessionSize;

    public String niuniuKeyMd5;

    @Override
    public String getMt() {
        return MsgType.Staff.HANDSHAKE_RECEIPT;
    }

    /**
     * One endpoint set with http and https variants of the bucket domain and upload URL;
     * uploadServiceType shares its name with the codes 1 to 3 in
     * RequestUploadMsg.UploadServiceType.
     */
    public static class FileUploadInfoBean{
        public int uploadServiceType;
        public String fileBucketDomain;
        public String fileBucketHttpsDomain;
        public String fileUploadParam;
        public String fileUploadUrl;
        public String fileUploadHttpsUrl;
    }
}
