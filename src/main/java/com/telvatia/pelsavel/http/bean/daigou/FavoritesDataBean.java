/*
 * Holds a list of saved goods entries, each a nested type with String fields and one boolean flag.
 * Most fields are private behind getters and setters. isChecked and goodsSource, though, are
 * public fields with no accessors and are read and written directly. Code that copies entries
 * through accessors alone will miss those two.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class FavoritesDataBean {

    private List<CollectionListEntity> collectionList;

    public List<CollectionListEntity> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<CollectionListEntity> collectionList) {
        this.collectionList = collectionList;
    }

    public static class CollectionListEntity {

        private String id;
        /**
         * Has no accessor and defaults to false, so a fresh entry starts unchecked until code sets
         * it.
         */
        public boolean isChecked;
        private String goodsIconURL;
        private String goodsName;
        private String currencySymbol;
        /**
         * The price is kept as a String beside a separate currency symbol; nothing here parses or
         * formats it.
         */
        private String goodsPrice;
        public String goodsSource;
        private String goodsId;
        private String goodsURL;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsIconURL() {
            return goodsIconURL;
        }

        public void setGoodsIconURL(String goodsIconURL) {
            this.goodsIconURL = goodsIconURL;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsURL() {
            return goodsURL;
        }

        public void setGoodsURL(String goodsURL) {
            this.goodsURL = goodsURL;
        }

    }
}
