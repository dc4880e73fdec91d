/*
 * Visitor configuration pushed by the system (code "11001"): session and visitor ids, API domain,
 * one flat set of upload endpoint fields, talk details and VIP flags. Unlike HandshakedMsg, which
 * lists endpoints per service and boxes its sizes, uploadFileSize is a long and visitorSessionSize
 * an int.
 */
package com.landaria.echatsdk.model.msg.receive;

public class SDKVisitorConfigMsg extends ReceiveMessage {
    public String lan;

    public String sessionId;

    public String visitorId;

    public String encryptVID;

    public String apiServerDomain;

    public long companyId;

    public String departmentId;

    public String talkId;

    public long uploadFileSize;

    public String fileBucketDomain;

    public String fileBucketHttpsDomain;

    public String fileUploadHttpsUrl;

    public String fileUploadParam;

    public String fileUploadUrl;

    public String uploadFileType;

    public String talkType;
    /**
     * 0外0没 1内0没 2内有 3内回有
     */
    public int mst;
    /**
     * 1 重新注册 0表示使用当前的
     */
    public int vcs;
    /**
     * 访客是否是vip
     * 1-是；0-否
     */
    public int vip;

    /**
     * visitor_type
     */
    public int visitorType;

    public int visitorSessionSize;

    /**
     * VIP-U计划uuid
     * （vip为1时才有此参数）
     */
    public String vipId;

    @Override
    public String getMt() {
        return MsgType.System.SDK_VISITOR_CONFIG;
    }
}
