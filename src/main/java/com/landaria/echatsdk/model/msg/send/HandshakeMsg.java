/*
 * Handshake request fields: signing data, visitor identity and attributes, terminal type, app
 * credentials, push info and local push and unread rule versions. Defaults are from=3, lan "Zh-CN"
 * and sdkVersion "1.0"; every other field starts at its zero or null value.
 */
package com.landaria.echatsdk.model.msg.send;

/**
 * 描述：握手 请求
 */
public class HandshakeMsg extends SendMessage {
    /**
     * 1: script 4: api
     */

    public int from = 3;
    public long timestamp;
    public String signature;
    /**
     * 是否VIP（VIP-U）
     * 传递此值，tscloud跳过vip验证
     */
    public int vip;
    /**
     * encrypted hash string value of visitorId
     */
    public String encryptVId;
    /**
     * general attribute data of visitor
     */
    public String metaData;
    /**
     * custom attribute data of visitor
     */
    public String myData;
    public String lan = "Zh-CN";
    /**
     * 终端类型
     * 0 默认
     * 1  Android
     * 2 IOS
     * 3 Server
     * 4 PC
     */
    public int media;
    /**
     * 匹配入口指定的标识，匹配成功才生效
     */
    public Integer routeEntranceId;

    @Override
    public String getEt() {
        return null;
    }

    public String appId;


    public String appSecret;

    public String pushInfo;


    public String sdkVersion = "1.0";

    public int checkUnread;

    public String localPushRuleVersion;

    public String unreadMsgRuleVersion;

    @Override
    public String toString() {
        return "HandshakeMsg{" +
                "from=" + from +
                ", timestamp=" + timestamp +
                ", signature='" + signature + '\'' +
                ", vip=" + vip +
                ", encryptVId='" + encryptVId + '\'' +
                ", metaData='" + metaData + '\'' +
                ", myData='" + myData + '\'' +
                ", lan='" + lan + '\'' +
                ", media=" + media +
                ", routeEntranceId=" + routeEntranceId +
                ", appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", pushInfo='" + pushInfo + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", checkUnread=" + checkUnread +
                ", localPushRuleVersion='" + localPushRuleVersion + '\'' +
                ", unreadMsgRuleVersion='" + unreadMsgRuleVersion + '\'' +
                '}';
    }
}
