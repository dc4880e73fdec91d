/*
 * Serves only as the outer type for ProductListBean, which holds one product's title, image, id,
 * currency symbol, price, discount price and a promotion whose list carries promotion prices; the
 * outer class has no fields.
 */
package com.telvatia.pelsavel.http.bean.second;

import java.util.List;

public class SecondSpecialDataBean {

    public static class ProductListBean {

        private String currencySymbol;
        private String title;
        /**
         * Unset doubles read 0.0, so a product with no price and one priced at zero look the same.
         */
        private double price;
        /**
         * Null when absent; reaching a promotion price takes promotion, then
         * getGoodsPromotionInfoList, then an element, and each step can be null or empty.
         */
        private PromotionBean promotion;
        private double discountPrice;
        private String img;
        private String goodsId;

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public PromotionBean getPromotion() {
            return promotion;
        }

        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public static class PromotionBean {

            private List<GoodsPromotionInfoListBean> goodsPromotionInfoList;

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<GoodsPromotionInfoListBean> getGoodsPromotionInfoList() {
                return goodsPromotionInfoList;
            }

            public void setGoodsPromotionInfoList(List<GoodsPromotionInfoListBean> goodsPromotionInfoList) {
                this.goodsPromotionInfoList = goodsPromotionInfoList;
            }

            public static class GoodsPromotionInfoListBean {

                /**
                 * One price per list entry; nothing here picks among several entries or compares
                 * them with discountPrice.
                 */
                private double promotionPrice;

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(double promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }

            }
        }
    }
}
