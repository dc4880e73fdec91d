/*
 * Holds one conversation entry as a plain mutable record: identifiers (echatId, visitorId, talkId,
 * companyId), counters and int flags, display text, a minimum message id and two timestamps. Each
 * field has a getter and setter that store any value without checks. updateTm is the only member
 * that computes a value, and it stamps updateTime from the system clock. equals and hashCode both
 * cover all 19 fields, so two instances are equal only when they match field for field, including
 * unreadCount and both timestamps.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

/**
 * Instances are mutable and their hashCode depends on every field, so an instance held in a
 * HashSet or used as a HashMap key must not be changed through a setter or updateTm while stored,
 * or lookups will no longer find it.
 */
public class Chat {

    /**
     * 会话唯一主键
     */
    private int echatId;

    /**
     * 访客id
     */
    private String visitorId;

    /**
     * 对话room
     */
    private String talkId;

    /**
     * 企业id
     */
    private Long companyId;

    /**
     * 未读消息数量
     */
    private int unreadCount = 0;

    /**
     * 客服id
     */
    private int staffId = 0;

    /**
     * 1在线 0排队
     */
    private int chatStatus = 0;

    /**
     * Defaults to 0 and is stored without interpretation; the class neither checks nor derives it.
     */
    private int status = 0;

    /**
     * Another int flag defaulting to 0; its setter accepts any int.
     */
    private int canChatNow = 0;

    /**
     * Defaults to 0; like every other field it takes part in equals and hashCode.
     */
    private int talkType = 0;

    /**
     * 最后一条消息
     */
    private String lastMessage;

    /**
     * 头像
     */
    private String icon;

    /**
     * title
     */
    private String title;

    /**
     * 置顶
     */
    private int top = 0;

    /**
     * 隐藏
     */
    private int hide = 0;

    /**
     * 0不需要 1需要
     */
    private int needSync = 0;

    /**
     * 当前最小消息mid
     */
    private long minMid = 0;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 创建时间
     */
    private long createTime;


    public int getEchatId() {
        return echatId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    /**
     * Returns the boxed Long, which stays null until setCompanyId is called, so unboxing it into a
     * long without a null check would throw NullPointerException.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCanChatNow() {
        return canChatNow;
    }

    public void setCanChatNow(int canChatNow) {
        this.canChatNow = canChatNow;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getNeedSync() {
        return needSync;
    }

    public void setNeedSync(int needSync) {
        this.needSync = needSync;
    }

    public long getMinMid() {
        return minMid;
    }

    /**
     * Stores any value as given; nothing here compares it with the current minimum, so keeping it
     * the smallest mid is up to the caller.
     */
    public void setMinMid(long minMid) {
        this.minMid = minMid;
    }

    /**
     * Uses System.currentTimeMillis(), milliseconds since the epoch. Because updateTime is part of
     * equals and hashCode, calling this makes the instance unequal to a copy taken before the
     * call, unless both fall in the same millisecond.
     */
    public void updateTm() {
        this.updateTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance is never
        // equal to a plain Chat, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        Chat chat = (Chat) o;
        // Primitives are compared with ==, and the nullable String and Long fields with
        // Objects.equals, so two nulls count as a match and no NullPointerException occurs.
        return echatId == chat.echatId && unreadCount == chat.unreadCount && staffId == chat.staffId && chatStatus == chat.chatStatus && status == chat.status && canChatNow == chat.canChatNow && talkType == chat.talkType && top == chat.top && hide == chat.hide && needSync == chat.needSync && minMid == chat.minMid && updateTime == chat.updateTime && createTime == chat.createTime && Objects.equals(visitorId, chat.visitorId) && Objects.equals(talkId, chat.talkId) && Objects.equals(companyId, chat.companyId) && Objects.equals(lastMessage, chat.lastMessage) && Objects.equals(icon, chat.icon) && Objects.equals(title, chat.title);
    }

    @Override
    public int hashCode() {
        // Starts from echatId and folds in each later field by multiplying by 31 and adding that
        // field's hash; a null reference adds 0, so equal instances always produce the same
        // result.
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (talkId != null ? talkId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + unreadCount;
        result = 31 * result + staffId;
        result = 31 * result + chatStatus;
        result = 31 * result + status;
        result = 31 * result + canChatNow;
        result = 31 * result + talkType;
        result = 31 * result + (lastMessage != null ? lastMessage.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + top;
        result = 31 * result + hide;
        result = 31 * result + needSync;
        // Folds the 64-bit long into 32 bits by XOR-ing its high half onto its low half, which
        // gives the same result as Long.hashCode. For example, minMid = 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (minMid ^ (minMid >>> 32));
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string in which String fields are wrapped in single quotes, so a
        // null one prints as 'null'.
        return "Chat{" + "echatId=" + echatId + ", visitorId='" + visitorId + '\'' + ", talkId='" + talkId + '\'' + ", companyId=" + companyId + ", unreadCount=" + unreadCount + ", staffId=" + staffId + ", chatStatus=" + chatStatus + ", status=" + status + ", canChatNow=" + canChatNow + ", talkType=" + talkType + ", lastMessage='" + lastMessage + '\'' + ", icon='" + icon + '\'' + ", title='" + title + '\'' + ", top=" + top + ", hide=" + hide + ", needSync=" + needSync + ", updateTime=" + updateTime + ", createTime=" + createTime + '}';
    }

}
