/*
 * Serializable holder for per-session chat state: session, company, visitor and agent identifiers,
 * reconnect and status markers, upload settings, and route and content fields. Every field is
 * public and mutable, so callers read and write them directly. A few fields also have getter and
 * setter pairs that reach the same storage. toString prints most fields on one line for logging.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;

/**
 * @Description: 用来存储全局变量
 * 1、如果有临时的全局变量需要存储
 * 2.如果有全局静态数据需要存储
 */


public class SDKGlobeData implements Serializable {

    /**
     * The fixed serialVersionUID stops Java serialization from recomputing the id when the class
     * changes, so earlier serialized instances still deserialize as long as field types stay
     * compatible.
     */
    private static final long serialVersionUID = 5035103984962388285L;
    public String sessionId;
    public String companyId;
    public String visitorId;

    public String staffHeadUrl;
    public String staffHeadPath;

    // 客服id
    public int staffId;

    /**
     * Starts as an empty string rather than null, so readers get "" until a nickname is set;
     * toStaffNickName below is initialised the same way.
     */
    public String staffNickName = "";

    public String toStaffNickName = "";

    /**
     * Boxed Integer, so it stays null until assigned, unlike the int staffId above, which defaults
     * to 0.
     */
    public Integer userId;

    public String vipId;

    public String vip;

    public String mid;

    public String talkId;

    public String talkType;

    public String departmentId;

    public String nonce;

    //是否流程或EX走的重连,流程
    public String reChatTag;

    //本地状态的挂起会话ID
    public String nativeStatus;

    public String lastHaveChatStatus;

    //是否有过结束会话ID
    public String lastEndChatNoView;

    public String serverUrl;

    /**
     * Primitive long, so it reads 0 until set; there is no null state for "unknown".
     */
    public long uploadFileSize;

    public String uploadFileType;

    public String uploadToken;

    public String uploadUrl;

    public String needHttps;

    public String content;

    public String title;

    public String routeEntranceTheme;

    public String routeId;

    public int position;

    public String metaData;

    public String myData;


    /**
     * Builds the dump with one chained StringBuffer. Not every field is printed: staffHeadPath,
     * staffId, toStaffNickName, userId, routeEntranceTheme and routeId are left out. A null String
     * field prints as the text null inside quotes, for example sessionId='null'.
     */
    @Override
    public String toString() {
        return new StringBuffer("SDKGlobeData{")
                .append("sessionId='").append(sessionId).append('\'')
                .append(", companyId='").append(companyId).append('\'')
                .append(", visitorId='").append(visitorId).append('\'')
                .append(", staffHeadUrl='").append(staffHeadUrl).append('\'')
                .append(", staffNickName='").append(staffNickName).append('\'')
                .append(", vipId='").append(vipId).append('\'')
                .append(", vip='").append(vip).append('\'')
                .append(", mid='").append(mid).append('\'')
                .append(", talkId='").append(talkId).append('\'')
                .append(", talkType='").append(talkType).append('\'')
                .append(", departmentId='").append(departmentId).append('\'')
                .append(", nonce='").append(nonce).append('\'')
                .append(", reChatTag='").append(reChatTag).append('\'')
                .append(", nativeStatus='").append(nativeStatus).append('\'')
                .append(", lastHaveChatStatus='").append(lastHaveChatStatus).append('\'')
                .append(", lastEndChatNoView='").append(lastEndChatNoView).append('\'')
                .append(", serverUrl='").append(serverUrl).append('\'')
                .append(", uploadFileSize=").append(uploadFileSize)
                .append(", uploadFileType='").append(uploadFileType).append('\'')
                .append(", uploadToken='").append(uploadToken).append('\'')
                .append(", uploadUrl='").append(uploadUrl).append('\'')
                .append(", needHttps='").append(needHttps).append('\'')
                .append(", content='").append(content).append('\'')
                .append(", title='").append(title).append('\'')
                .append(", position=").append(position)
                .append(", metaData='").append(metaData).append('\'')
                .append(", myData='").append(myData).append('\'')
                .append('}')
                .toString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStaffHeadUrl() {
        return staffHeadUrl;
    }

    public void setStaffHeadUrl(String staffHeadUrl) {
        this.staffHeadUrl = staffHeadUrl;
    }

    public String getStaffNickName() {
        return staffNickName;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    /**
     * Static and independent of any instance; it always returns the same fixed name.
     */
    public static String getDescription() {
        return "SDKGlobeData";
    }
}
