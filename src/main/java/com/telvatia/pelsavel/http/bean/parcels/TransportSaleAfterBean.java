/*
 * Describes one after-sale order with its list of ItemsEntity goods, mirroring TransportArrayBean
 * and TransportBean but with different types: realCount is an int and weight a double here, where
 * TransportBean keeps both as strings. Platform, order number and order type are private with
 * accessors, while orderState, volume, sourceIcon and boxInStorage are public fields. Both classes
 * implement Serializable.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportSaleAfterBean implements Serializable {

    /**
     * Declared as List, so serialization succeeds only if the list actually assigned is
     * Serializable, such as an ArrayList; setItems stores the given reference without copying.
     */
    private List<TransportSaleAfterBean.ItemsEntity> items;
    public String orderState;
    private String platform;
    private String orderNo;
    private String orderType;
    public String volume;
    public String sourceIcon;
    public int boxInStorage;

    public List<TransportSaleAfterBean.ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<TransportSaleAfterBean.ItemsEntity> items) {
        this.items = items;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Per-item data for an after-sale order, including saleAfterStatus, serviceBarcode and
     * expertsHint; its ArrayList of BuyableServiceExtBean serializes because that element type is
     * Serializable.
     */
    public static class ItemsEntity implements Serializable {

        public boolean isLastBean;
        public int warehouseId;
        public ArrayList<BuyableServiceExtBean> buyableServiceExtList;
        private String pictureUrl;
        private String goodsName;
        private String skuName;
        /**
         * A primitive int, so an item never assigned a count reads 0, the same as a real zero.
         */
        private int realCount;
        public String goodCode;
        private String itemBarcode;
        public boolean canSubPkg;
        public int isConfirmed;
        public String shippingExperts;
        public int isAdditionalAll;
        public int isNoSubmitOrderForServiceStatus;
        private String saleAfterStatus;
        public String serviceBarcode;
        public String expertsHint;
        /**
         * A double that reads 0.0 by default; TransportBean's weight is a String, so code moving
         * values between the two must convert.
         */
        private double weight;
        public String storageFeeCountdownStr;
        public String storageFeeAccumulationStr;
        public String overdueCountdownStr;
        public int itemStatus;
        public int delayFlag;
        public long expirationTime;
        public long storageExpiredTime;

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

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getRealCount() {
            return realCount;
        }

        public void setRealCount(int realCount) {
            this.realCount = realCount;
        }

        public String getItemBarcode() {
            return itemBarcode;
        }

        public void setItemBarcode(String itemBarcode) {
            this.itemBarcode = itemBarcode;
        }

        public String getSaleAfterStatus() {
            return saleAfterStatus;
        }

        public void setSaleAfterStatus(String saleAfterStatus) {
            this.saleAfterStatus = saleAfterStatus;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

    }
}
