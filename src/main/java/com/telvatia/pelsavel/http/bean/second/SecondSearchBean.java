/*
 * Wraps a list of search hits; each DatasBean holds an id, image url, title, currency symbol and
 * two price strings behind getters and setters.
 */
package com.telvatia.pelsavel.http.bean.second;

import java.util.List;

public class SecondSearchBean {

    /**
     * Null until setDatas runs; getDatas returns the stored list itself, so changes made through
     * it affect this bean.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String goodsId;
        private String imgUrl;
        private String title;
        private String currencySymbol;
        /**
         * price and priceTemp are separate strings; nothing here derives one from the other.
         */
        private String price;
        private String priceTemp;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceTemp() {
            return priceTemp;
        }

        public void setPriceTemp(String priceTemp) {
            this.priceTemp = priceTemp;
        }

    }
}
