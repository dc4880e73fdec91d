/*
 * Models a two-level listing: an outer list of boards, each with an int id, a header link and a
 * list of products. Products mix private fields behind accessors with public fields that have
 * none. Code that copies or maps a product through getters and setters alone will drop
 * discountPriceCurrency, priceCurrency, type and detailBusinessType. All prices are floats stored
 * as given, without rounding or conversion.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class ChoicenessCatGoodsBean {

    private List<ChoicenessCatGoodsBean.ListResultBean> listResult;

    public List<ChoicenessCatGoodsBean.ListResultBean> getListResult() {
        return listResult;
    }

    public void setListResult(List<ChoicenessCatGoodsBean.ListResultBean> listResult) {
        this.listResult = listResult;
    }

    public static class ListResultBean {

        private String headImgHref;
        private int id;
        /**
         * Null until set. The getter returns the stored list itself, so callers that iterate must
         * check for null.
         */
        private List<ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean> boardProductList;

        public String getHeadImgHref() {
            return headImgHref;
        }

        public void setHeadImgHref(String headImgHref) {
            this.headImgHref = headImgHref;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean> getBoardProductList() {
            return boardProductList;
        }

        public void setBoardProductList(List<ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean> boardProductList) {
            this.boardProductList = boardProductList;
        }

        public static class BoardProductListBean {

            private String href;
            private String currencySymbol;
            /**
             * A float holds about seven significant digits. Values are stored and returned
             * unchanged, and nothing here relates discountPrice to price or to the
             * Currency-suffixed fields.
             */
            private float discountPrice;
            private float price;
            /**
             * Public with no getter or setter, as are priceCurrency, type and detailBusinessType
             * below, so access is by field.
             */
            public float discountPriceCurrency;
            public float priceCurrency;
            private String img;
            /**
             * These int codes read 0 when never set.
             */
            public int type;
            public int detailBusinessType;
            private String goodsId;
            private String title;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public float getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(float discountPrice) {
                this.discountPrice = discountPrice;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
