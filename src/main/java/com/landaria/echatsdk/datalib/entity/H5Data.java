/*
 * Holds a mutable key/value string pair scoped to a visitor and company, together with an int cid
 * flag. Both constructors set cid to -1, and key starts as an empty string from its field
 * initializer, which runs before either constructor body. The no-argument constructor also sets
 * value to an empty string, while the three-argument one stores value as given, even null. equals
 * and hashCode cover all six fields.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class H5Data {

    /**
     * Leaves visitorId and companyId null and echatId at 0.
     */
    public H5Data() {
        this.value = "";
        this.cid = -1;
    }

    /**
     * A record built this way also carries cid -1 until setCid changes it, and key stays at its
     * empty-string default until setKey is called.
     */
    public H5Data(String visitorId,
                  Long companyId,
                  String value) {
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.value = value;
        this.cid = -1;
    }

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
     * key
     */
    private String key = "";

    /**
     * value
     */
    private String value;

    /**
     * 0 不需要同步 1 需要同步  -1 多余数据
     */
    private int cid;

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

    public String getKey() {
        return key;
    }

    /**
     * Accepts null, which replaces the empty-string default; equals and hashCode both handle a
     * null key.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        H5Data h5Data = (H5Data) o;
        return echatId == h5Data.echatId && cid == h5Data.cid && Objects.equals(visitorId, h5Data.visitorId) && Objects.equals(companyId, h5Data.companyId) && Objects.equals(key, h5Data.key) && Objects.equals(value, h5Data.value);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the 31 multiplier, and null references add 0, so equal
        // records always produce the same hash.
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + cid;
        return result;
    }
}
