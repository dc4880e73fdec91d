/*
 * Register-chat request (getEt returns "109") carrying company and talk ids, routing and entrance
 * data, OS and browser details, first page info, custom visitor events and restart or transfer
 * parameters.
 */
package com.landaria.echatsdk.model.msg.send;

import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.model.msg.receive.MsgType;

public class RegistChatMsg extends SendMessage {
    /**
     * 内部账号Id（企业内部）
     */
    public long companyId;
    public String nonce;
    /**
     * 触发动作 （若非首次注册聊天，为空）
     */
    public String echatTag;
    public String reChatTag;
    public int media;
    public String routerId;

    /**
     * A String here, while LocalMsg stores mid as a long.
     */
    public String mid;

    public String talkId;

    /**
     * Boxed Integer, so it stays null unless set, unlike the primitive media.
     */
    public Integer changeRoute;
    /**
     * 路由id
     */
    public String routeId;

    /**
     * 操作系统
     */
    public String osName;

    /**
     * 操作系统版本
     */
    public String osVersion;

    /**
     * 浏览器名称
     */
    public String browserName;

    /**
     * 浏览器版本
     */
    public String browserVersion;

    /**
     * 事件id，用于分析统计功能
     */
    public String eventId;

    /**
     * 路由进入事件的Id（用于统计事件的渠道数据）
     */
    public String routeEntranceId;

    /**
     * 路由进入事件的主题（用于统计事件的渠道数据）
     */
    public String routeEntranceTheme;

    /**
     * 风格Id
     */
    public String styleId;

    public String departmentId;

    /**
     * 重新注册访客会话参数，供转接会话、留言会话使用
     */
    public Object restartParam;

    public String acdType;

    public String acdStaffId;

    /**
     * 首次进入页面地址
     */
    public String firstEnterUrl;

    /**
     * 首次进入页面标题
     */
    public String firstEnterTitle;

    /**
     * 访客自定义信息
     */
    public VisEvt visEvt;

    /**
     * 分辨率
     */
    public String screenResolution;

    /**
     * 机器人转人工密钥
     */
    public String robotToHumanKey;

    public String title;


    @Override
    public String getEt() {
        return MsgType.Visitor.registChat;
    }
}
