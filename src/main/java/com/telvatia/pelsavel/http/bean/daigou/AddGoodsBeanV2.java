/*
 * Request payload for adding goods, nested two levels deep: the outer object holds an int type and
 * a list of shops, each ShopItemsBean holds shop-level text and its own list of goods, and each
 * GoodsItemsBean holds the per-item values. No method computes or checks anything. Each accessor
 * reads or writes one field, and some goods fields are public with no accessor, so both routes
 * fill the same object. Where a value sits in this nesting decides which level of the payload it
 * belongs to.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class AddGoodsBeanV2 {

    /**
     * A primitive int, so it reads 0 until it is set; nothing in this class gives it a meaning.
     */
    public int type;

    /**
     * Starts as null, not an empty list, so getShopItems() returns null until setShopItems is
     * called.
     */
    private List<ShopItemsBean> shopItems;

    public List<ShopItemsBean> getShopItems() {
        return shopItems;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getShopItems().
     */
    public void setShopItems(List<ShopItemsBean> shopItems) {
        this.shopItems = shopItems;
    }

    /**
     * Static nested class, so it can be created without an AddGoodsBeanV2 instance; one instance
     * stands for one shop and groups that shop's goods.
     */
    public static class ShopItemsBean {
        /**
         * shopLink :
         * shopSource :
         * shopNick :
         * shopId :
         * goodsItems : [{"goodsId":"","goodsPrifex":"","goodsCode":"","goodsCat":"","price":"","count":"","picture":"","desc":"","spm":"","platForm":"","guideGoodsId":"","is1111Yushou":"","goodsName":"","goodsLink":"","goodsRemark":"","goodsAddTime":123457890123456,"beginCount":1}]
         */

        private String shopLink;
        /**
         * Shop values are kept as plain text; nothing here checks the format of the link or id.
         */
        private String shopSource;
        private String shopNick;
        private String shopId;
        /**
         * Null until set, like the outer shop list; a shop with no goods can carry either null or
         * an empty list.
         */
        private List<GoodsItemsBean> goodsItems;

        public String getShopLink() {
            return shopLink;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public String getShopSource() {
            return shopSource;
        }

        public void setShopSource(String shopSource) {
            this.shopSource = shopSource;
        }

        public String getShopNick() {
            return shopNick;
        }

        public void setShopNick(String shopNick) {
            this.shopNick = shopNick;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public List<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        public void setGoodsItems(List<GoodsItemsBean> goodsItems) {
            this.goodsItems = goodsItems;
        }

        /**
         * One goods line inside a shop; static, so it can be built on its own and then added to a
         * shop's goodsItems list.
         */
        public static class GoodsItemsBean {
            /**
             * goodsId :
             * goodsPrifex :
             * goodsCode :
             * goodsCat :
             * price :
             * count :
             * picture :
             * desc :
             * spm :
             * platForm :
             * guideGoodsId :
             * is1111Yushou :
             * goodsName :
             * goodsLink :
             * goodsRemark :
             * goodsAddTime : 123457890123456
             * beginCount : 1
             */

            private String goodsId;
            private String goodsPrifex;
            private String goodsCode;
            private String goodsCat;
            /**
             * Price and count are kept as text, so an empty string or non-numeric text is stored
             * unchanged and any parsing happens outside this class.
             */
            private String price;
            /**
             * priceNote and freight are not in the sample block above, but they have accessors
             * like the other text fields.
             */
            private String priceNote;
            private String freight;
            private String count;
            private String picture;
            private String desc;
            private String spm;
            private String platForm;
            private String guideGoodsId;
            /**
             * Kept as text rather than boolean, so it holds whatever string was set, including an
             * empty one.
             */
            private String is1111Yushou;
            private String goodsName;
            private String goodsLink;
            private String goodsRemark;
            /**
             * A long, because the sample value 123457890123456 is larger than the int maximum of
             * 2147483647.
             */
            private long goodsAddTime;
            /**
             * A primitive int that reads 0 when it is never set, which is not the sample's value
             * of 1.
             */
            private int beginCount;
            /**
             * businessType, warehouseId and fee are public with no accessors, so code reads and
             * writes them directly; the primitive types make them read 0 or 0.0 until set.
             */
            public int businessType;
            public int warehouseId;
            public double fee ;

            /**
             * Public and also reachable through getTrackNo and setTrackNo, so both routes read and
             * write the same field.
             */
            public String trackNo;

            /**
             * Private, with its accessors placed near the top of the method list rather than
             * beside this field.
             */
            private String sku;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsPrifex() {
                return goodsPrifex;
            }

            public void setGoodsPrifex(String goodsPrifex) {
                this.goodsPrifex = goodsPrifex;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsCat() {
                return goodsCat;
            }

            public void setGoodsCat(String goodsCat) {
                this.goodsCat = goodsCat;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceNote() {
                return priceNote;
            }

            public void setPriceNote(String priceNote) {
                this.priceNote = priceNote;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getSpm() {
                return spm;
            }

            public void setSpm(String spm) {
                this.spm = spm;
            }

            public String getPlatForm() {
                return platForm;
            }

            public void setPlatForm(String platForm) {
                this.platForm = platForm;
            }

            public String getGuideGoodsId() {
                return guideGoodsId;
            }

            public void setGuideGoodsId(String guideGoodsId) {
                this.guideGoodsId = guideGoodsId;
            }

            public String getIs1111Yushou() {
                return is1111Yushou;
            }

            public void setIs1111Yushou(String is1111Yushou) {
                this.is1111Yushou = is1111Yushou;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsLink() {
                return goodsLink;
            }

            public void setGoodsLink(String goodsLink) {
                this.goodsLink = goodsLink;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }

            public void setGoodsRemark(String goodsRemark) {
                this.goodsRemark = goodsRemark;
            }

            public long getGoodsAddTime() {
                return goodsAddTime;
            }

            /**
             * Takes a primitive long, so a caller cannot pass null here; an absent time stays 0.
             */
            public void setGoodsAddTime(long goodsAddTime) {
                this.goodsAddTime = goodsAddTime;
            }

            public int getBeginCount() {
                return beginCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public String getTrackNo() {
                return trackNo;
            }

            public void setTrackNo(String trackNo) {
                this.trackNo = trackNo;
            }
        }
    }
}
