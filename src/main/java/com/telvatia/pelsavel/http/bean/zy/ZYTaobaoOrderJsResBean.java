/*
 * Response shape for an order list grouped by shop: `data` holds one `DataBean` per shop, each
 * pairing a `ShopBean` with a `shopsource` string and that shop's goods. Each `GoodsBean` keeps
 * `thumb`, `url`, `name`, `desc`, `price`, `num` and `sku` as strings, so quantity and price
 * arrive unparsed. Accessors are plain, with no defaults or checks.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.util.List;

public class ZYTaobaoOrderJsResBean {

    /**
     * Null, not empty, when never set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * `shop`, `shopsource` and `goods` are set independently, and any of them may be null.
         */
        private ShopBean shop;
        private String shopsource;
        private List<ZYTaobaoOrderJsResBean.DataBean.GoodsBean> goods;

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public String getShopsource() {
            return shopsource;
        }

        public void setShopsource(String shopsource) {
            this.shopsource = shopsource;
        }

        public List<ZYTaobaoOrderJsResBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<ZYTaobaoOrderJsResBean.DataBean.GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private String thumb;
            private String url;
            private String name;
            private String desc;
            private String price;
            /**
             * `num` and `price` are strings, so counting or summing needs parsing by the caller.
             */
            private String num;
            private String sku;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

        }

        public static class ShopBean {

            /**
             * `shopName` is public and also has a getter and setter, so it can be read either way.
             * `shopUrl` is private.
             */
            public String shopName;
            private String shopUrl;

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

        }
    }
}
