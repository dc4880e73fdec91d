/*
 * Holds one chat message as a mutable record: routing identifiers, the mid, the event and message
 * type codes et and mt, three free-form Map payloads, local bookkeeping ids, int status flags and
 * two timestamps. Besides plain accessors, three predicates classify a message from its own
 * fields. isLocalMessage reads only et, while isStaffOrSystem and isVisitor read mt, clientFileId
 * and bridgeMsgId. createTm and updateTm stamp the timestamps from the system clock, and equals
 * and hashCode cover all 18 fields, including the contents of the maps.
 */
package com.landaria.echatsdk.datalib.entity;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

/**
 * The hash depends on every field, including the contents of the three maps, so neither a setter
 * nor a change made inside a stored map should happen while an instance sits in a hash-based
 * collection.
 */
public class ChatMessage {

    /**
     * 自增主键
     */
    private int echatId;

    /**
     * 聊天通道唯一ID  服务端生成的聊天室id
     */
    private String visitorId;

    /**
     * 公司id
     */
    private Integer companyId;

    /**
     * 消息id   自增  必填 服务端生成 标识会话顺序
     */
    private Integer mid;

    /**
     * 消息事件类型
     */
    private String et;

    /**
     * 消息类型
     */
    private String mt;

    /**
     * 消息体
     */
    private Map<String, Object> data;

    /**
     * H5额外参数载体
     */
    private Map<String, Object> h5Extra;

    /**
     * 原生端额外参数载体
     */
    private Map<String, Object> nativeExtra;

    /**
     * 对话组 nullable
     */
    private String talkGroupId;


    /**
     * 用于消息透传的后台id
     */
    private String bridgeMsgId;

    /**
     * 标识下本地临时对象id
     */
    private String clientFileId;

    /**
     * Stored as given with no format check; FileData carries a field with the same name and type.
     */
    private String identityKey;

    /**
     * 是否转发过
     */
    private int isForward = 0;

    /**
     * 发送状态
     */
    private int sendStatus = 0;

    /**
     * 0不展示  1展示
     */
    private int show;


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

    /**
     * Typed Integer here, whereas Chat, ConfigMessage and H5Data hold companyId as a Long, so
     * moving a value between them needs an explicit conversion.
     */
    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    /**
     * mid is a boxed Integer that stays null until set, so any caller that orders or compares
     * messages by it must handle null before unboxing.
     */
    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getH5Extra() {
        return h5Extra;
    }

    public void setH5Extra(Map<String, Object> h5Extra) {
        this.h5Extra = h5Extra;
    }

    public Map<String, Object> getNativeExtra() {
        return nativeExtra;
    }

    public void setNativeExtra(Map<String, Object> nativeExtra) {
        this.nativeExtra = nativeExtra;
    }

    public void setBridgeMsgId(String bridgeMsgId) {
        this.bridgeMsgId = bridgeMsgId;
    }

    public String getBridgeMsgId() {
        return bridgeMsgId;
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public int getIsForward() {
        return isForward;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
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


    /**
     * 是否是本地聊天消息
     */
    public boolean isLocalMessage() {
        // Matches et against four literal codes by exact string equality. For example, et = "163"
        // returns true, while null, "", "165" or " 163" with a leading space return false.
        return !TextUtils.isEmpty(et) && (("161".equals(et)) || ("162".equals(et)) || ("163".equals(et)) || ("164".equals(et)));
    }

    /**
     * 是否是客服或系统消息 即不是访客消息
     */
    public boolean isStaffOrSystem() {
        // Tests clientFileId and bridgeMsgId against null, not emptiness, so setting either one to
        // an empty string already makes this false, whereas mt must be both non-null and
        // non-empty. For example, mt = "x" with both ids null gives true, and mt = "" gives false
        // whatever the ids hold.
        return !TextUtils.isEmpty(mt) && clientFileId == null && bridgeMsgId == null;
    }

    /**
     * 是否是访客消息
     */
    public boolean isVisitor() {
        // This is the exact negation of isStaffOrSystem, so each message returns true from exactly
        // one of the two methods.
        return TextUtils.isEmpty(mt) || clientFileId != null || bridgeMsgId != null;
    }


    /**
     * No constructor sets createTime, so it stays 0 until this method or setCreateTime runs;
     * updateTm stamps updateTime separately, and neither method touches the other's field.
     */
    public void createTm() {
        this.createTime = System.currentTimeMillis();
    }

    public void updateTm() {
        this.updateTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMessage that = (ChatMessage) o;
        // The maps are compared by content through Objects.equals, so two messages holding
        // distinct but equal data maps are still equal.
        return echatId == that.echatId && isForward == that.isForward && sendStatus == that.sendStatus && show == that.show && updateTime == that.updateTime && createTime == that.createTime && Objects.equals(visitorId, that.visitorId) && Objects.equals(companyId, that.companyId) && Objects.equals(talkGroupId, that.talkGroupId) && Objects.equals(mid, that.mid) && Objects.equals(et, that.et) && Objects.equals(mt, that.mt) && Objects.equals(data, that.data) && Objects.equals(h5Extra, that.h5Extra) && Objects.equals(nativeExtra, that.nativeExtra) && Objects.equals(bridgeMsgId, that.bridgeMsgId) && Objects.equals(clientFileId, that.clientFileId) && Objects.equals(identityKey, that.identityKey);
    }

    @Override
    public int hashCode() {
        // Uses the same 18 fields as equals, so equal messages hash alike. Map hash codes are
        // computed from their entries, so the result shifts whenever any of the three maps is
        // modified.
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (talkGroupId != null ? talkGroupId.hashCode() : 0);
        result = 31 * result + (mid != null ? mid.hashCode() : 0);
        result = 31 * result + (et != null ? et.hashCode() : 0);
        result = 31 * result + (mt != null ? mt.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (h5Extra != null ? h5Extra.hashCode() : 0);
        result = 31 * result + (nativeExtra != null ? nativeExtra.hashCode() : 0);
        result = 31 * result + (bridgeMsgId != null ? bridgeMsgId.hashCode() : 0);
        result = 31 * result + (clientFileId != null ? clientFileId.hashCode() : 0);
        result = 31 * result + (identityKey != null ? identityKey.hashCode() : 0);
        result = 31 * result + isForward;
        result = 31 * result + sendStatus;
        result = 31 * result + show;
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Prints each map through its own toString, so large payloads produce long output.
        return "ChatMessage{" + "echatId=" + echatId + ", visitorId='" + visitorId + '\'' + ", companyId=" + companyId + ", mid=" + mid + ", et='" + et + '\'' + ", mt='" + mt + '\'' + ", data=" + data + ", h5Extra=" + h5Extra + ", nativeExtra=" + nativeExtra + ", bridgeMsgId='" + bridgeMsgId + '\'' + ", clientFileId='" + clientFileId + '\'' + ", identityKey='" + identityKey + '\'' + ", isForward=" + isForward + ", sendStatus=" + sendStatus + ", show=" + show + ", updateTime=" + updateTime + ", createTime=" + createTime + '}';
    }
}
