/*
 * Describes one stored goods item in a parcel list: identity and barcode, picture and names,
 * weights and volumes kept as strings, storage fee and expiry timing, tip blocks and buyable
 * services. The isCheck and isEnable selection state are public fields, placed beside private
 * fields with get/set pairs. The class and its TipBean and BuyableServiceExtBean members implement
 * Serializable, which Java serialization requires of every non-transient field it reaches.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportBean implements Serializable {

    public boolean isLastBean;
    public boolean isCheck;
    public boolean isEnable;
    public int itemStatus;
    public int warehouseId;
    private String pictureUrl;
    private String goodsName;
    private String goodCode;
    private String itemId;
    private String itemBarcode;
    private String realCount;
    private String weight;
    /**
     * volume is public yet also has getVolume and setVolume; both routes read and write the same
     * field.
     */
    public String volume;
    private boolean mergeShow;
    public String storageFeeCountdownStr;
    public String storageFeeAccumulationStr;
    public String overdueCountdownStr;
    private String undelivery;
    public TipBean sensitiveProductTips;
    public TipBean fragileRiskTips;
    /**
     * Timestamps are longs that read 0 when not filled; the countdown and accumulation text fields
     * beside them are separate strings, and nothing here derives one from the other.
     */
    public long storageFeeExpiredTime;
    private String skuName;
    public int isAdditionalAll;
    public String mOrderNo;
    public ArrayList<BuyableServiceExtBean> buyableServiceExtList;
    public int delayFlag;
    public long expirationTime;
    public String shippingExperts;
    public long storageExpiredTime;
    public int delayMonthCount;
    public boolean isDelayCheck;
    public String mPriceString;
    /**
     * Typed as List, so serializing this bean succeeds only when the list assigned here is itself
     * Serializable, as ArrayList is.
     */
    public List<String> mergeWeightList;
    private String volumeWeight;
    public boolean isAllowExpertService;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public String getRealCount() {
        return realCount;
    }

    public void setRealCount(String realCount) {
        this.realCount = realCount;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public boolean isMergeShow() {
        return mergeShow;
    }

    public void setMergeShow(boolean mergeShow) {
        this.mergeShow = mergeShow;
    }

    public String getUndelivery() {
        return undelivery;
    }

    public void setUndelivery(String undelivery) {
        this.undelivery = undelivery;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getVolumeWeight() {
        return volumeWeight;
    }

    public void setVolumeWeight(String volumeWeight) {
        this.volumeWeight = volumeWeight;
    }

    /**
     * sensitiveProductTips and fragileRiskTips are declared as TipBean, whose tipList is an
     * ArrayList, not as this class or FragileRiskTipsBean, whose tipList is a single String.
     */
    public static class SensitiveProductTipsBean {

        public String title;
        public String tipList;
    }

    public static class FragileRiskTipsBean {

        public String title;
        public String tipList;
    }

    /**
     * Must stay Serializable because TransportBean holds two non-transient TipBean fields; without
     * it, serialization fails with NotSerializableException.
     */
    public static class TipBean implements Serializable {

        public String title;
        public ArrayList<String> tipList;
    }
}
