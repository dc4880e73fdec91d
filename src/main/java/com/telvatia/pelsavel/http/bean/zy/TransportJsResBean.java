/*
 * Response wrapper carrying a status code and a single item record with shop, goods and SKU ids,
 * platform, display fields, price and count. Only the nested `DataBean` implements `Serializable`,
 * so the record alone, not the wrapper, can be put into an `Intent` or `Bundle` as a
 * `Serializable` extra. Every field is private and is read and written through plain getters and
 * setters.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.io.Serializable;

public class TransportJsResBean {

    /**
     * An `int`, so it reads 0 when never set. The class never checks its value.
     */
    private int code;
    /**
     * Null until set, so check it before reading item fields.
     */
    private TransportJsResBean.DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TransportJsResBean.DataBean getData() {
        return data;
    }

    public void setData(TransportJsResBean.DataBean data) {
        this.data = data;
    }

    /**
     * No `serialVersionUID` is declared, so Java derives one from the class shape. Adding or
     * removing fields changes it, and previously serialized copies will no longer deserialize.
     */
    public static class DataBean implements Serializable {

        private String shopId;
        private String goodsId;
        private String skuId;
        private String remark;
        private String shopName;
        private String shopUrl;
        private String platform;
        private String image;
        private String link;
        private String title;
        /**
         * `price` stays a string as received. `count` is an `Integer`, so it is null rather than 0
         * when absent.
         */
        private String price;
        private Integer count;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

    }
}
