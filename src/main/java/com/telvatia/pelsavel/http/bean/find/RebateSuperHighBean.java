/*
 * Holds a list of product entries, each with a link, image, currency symbol and discount price,
 * all as Strings. The list is null until setProductList runs and is returned by reference.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class RebateSuperHighBean {

    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean {

        private String href;
        private String img;
        private String currencySymbol;
        /**
         * The price stays text. Nothing here converts it, so any arithmetic needs parsing and a
         * check for null or non-numeric values.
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
