/*
 * Holds one configuration message for a visitor and company as a mutable record: a Map payload, a
 * type code in mt, two int flags and two timestamps. The four-argument constructor fills the
 * identifying fields and stamps createTime from the clock; the no-argument one leaves every field
 * at its default for setters to fill. updateTm stamps updateTime later, and equals and hashCode
 * cover all nine fields.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Map;
import java.util.Objects;

public class ConfigMessage {

    /**
     * 自增主键
     */
    private int echatId;

    /**
     * 聊天通道唯一ID  服务端生成的聊天室id
     */
    private String visitorId;


    /**
     * 企业id
     */
    private Long companyId;

    /**
     * 消息体
     */
    private Map<String, Object> data;

    /**
     * 事件类型
     */
    private String mt;

    /**
     * 是否转发服务端
     */
    private int isForward = 0;

    /**
     * 是否是公共动作key
     */
    private int isPublic = 0;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 创建时间
     */
    private long createTime;


    /**
     * Leaves echatId and both timestamps at 0 and every reference null, so the caller must set
     * createTime itself.
     */
    public ConfigMessage() {

    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getData and change
     * equals and hashCode. echatId and updateTime stay 0.
     */
    public ConfigMessage(String visitorId, Long companyId, Map<String, Object> data, String mt) {
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.data = data;
        this.mt = mt;
        this.createTime = System.currentTimeMillis();
    }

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


    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }


    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public int getIsForward() {
        return isForward;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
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
     * Changes only updateTime; createTime keeps whatever the constructor or setCreateTime gave it.
     */
    public void updateTm() {
        this.updateTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigMessage that = (ConfigMessage) o;
        // data is compared by map content through Objects.equals, and a null on both sides counts
        // as a match.
        return echatId == that.echatId && isForward == that.isForward && isPublic == that.isPublic && updateTime == that.updateTime && createTime == that.createTime && Objects.equals(visitorId, that.visitorId) && Objects.equals(companyId, that.companyId) && Objects.equals(data, that.data) && Objects.equals(mt, that.mt);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (mt != null ? mt.hashCode() : 0);
        result = 31 * result + isForward;
        result = 31 * result + isPublic;
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ConfigMessage{" + "echatId=" + echatId + ", visitorId='" + visitorId + '\'' + ", companyId=" + companyId + ", data=" + data + ", mt='" + mt + '\'' + ", isForward=" + isForward + ", updateTime=" + updateTime + ", createTime=" + createTime + '}';
    }
}
