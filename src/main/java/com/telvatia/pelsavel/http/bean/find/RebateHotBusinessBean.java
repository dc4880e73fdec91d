/*
 * Models a list of shop results, each with a shop name and id, a title, an image and a nested list
 * of product entries. Every value is a String, including the product discountPrice, so values
 * reach the caller exactly as stored and any numeric use needs parsing. Getters return the stored
 * references, so a null list at either level must be checked before iterating.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class RebateHotBusinessBean {

    /**
     * The outer list. The setter keeps the caller's list rather than copying it.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {

        private String shopName;
        private String title;
        private String img;
        /**
         * The inner product list for this shop. It is null until set and independent of every
         * other result's list.
         */
        private List<BoardProductPoolListBean> boardProductPoolList;
        private String shopId;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<BoardProductPoolListBean> getBoardProductPoolList() {
            return boardProductPoolList;
        }

        public void setBoardProductPoolList(List<BoardProductPoolListBean> boardProductPoolList) {
            this.boardProductPoolList = boardProductPoolList;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public static class BoardProductPoolListBean {

            private String href;
            private String img;
            private String title;
            private String currencySymbol;
            /**
             * A String, not a number, kept beside a separate currencySymbol. Parsing it with
             * Double.parseDouble throws on null or non-numeric text.
             */
            private String discountPrice;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

        }
    }
}
