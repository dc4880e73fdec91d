/*
 * Request body for creating an order, holding two parallel groupings of items. `diy` is a list of
 * per-shop groups, each carrying its own goods list, while `transport` wraps one flat item list.
 * Every field is public, so callers can assign fields directly or use the setters that exist for
 * some of them. `orderState` and several item flags have no setter and can only be assigned
 * directly. The class does no validation or conversion of its own.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.util.List;

public class CreateZyOrderReqBean {

    /**
     * Per-shop groups. Each `DiyBean` carries its shop identity, storage flags and `goodsList`.
     */
    public List<DiyBean> diy;
    /**
     * Holds items in one flat list inside `TransportBean`, with no per-shop grouping.
     */
    public TransportBean transport;
    /**
     * Has no setter, so assign it directly. It stays null when not assigned.
     */
    public String orderState;

    public void setDiy(List<DiyBean> diy) {
        this.diy = diy;
    }

    public void setTransport(TransportBean transport) {
        this.transport = transport;
    }

    public static class TransportBean {

        public List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item in the transport list. It repeats the goods fields of `GoodsListBean` and also
         * carries `boxInStorage` and `boxInStorageChecked`, which the diy grouping keeps on the
         * shop-level `DiyBean` instead.
         */
        public static class ListBean {

            public int warehouseId;
            public String name;
            public String url;
            /**
             * Quantity and price are kept as strings here, so any numeric check or arithmetic
             * happens outside this class.
             */
            public String num;
            public String desc;
            public String remark;
            public String goodsCatCode;
            public String protips;
            public String price;
            public String thumb;
            public String goodsId;
            public String shopUrl;
            public String shopName;
            public String prifex;
            public String skus;
            /**
             * The int flags start at 0 when unset. These flags, `needCheck`, `takeOutInvoice` and
             * the two storage flags have no setters and are assigned directly.
             */
            public int checkedContraband;
            public String needCheck;
            public int openPackaging;
            public String takeOutInvoice;
            public int boxInStorage;
            public int boxInStorageChecked;

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setGoodsCatCode(String goodsCatCode) {
                this.goodsCatCode = goodsCatCode;
            }

            public void setProtips(String protips) {
                this.protips = protips;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setPrifex(String prifex) {
                this.prifex = prifex;
            }

            public void setSkus(String skus) {
                this.skus = skus;
            }

        }
    }

    /**
     * One shop's group of goods. `shopId` and `shopName` identify the shop, and the storage flags
     * apply to the whole group rather than to single items.
     */
    public static class DiyBean {

        public List<GoodsListBean> goodsList;
        public String shopId;
        public String shopName;
        /**
         * There are no setters for these two ints, so they stay 0 unless assigned directly.
         */
        public int boxInStorage;
        public int boxInStorageChecked;

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * One item inside a shop group. It has the same item fields as `ListBean` minus the
         * storage flags, which sit on the enclosing `DiyBean`.
         */
        public static class GoodsListBean {

            public int warehouseId;
            public String price;
            public String name;
            public String url;
            public String num;
            public String desc;
            public String protips;
            public String thumb;
            public String goodsId;
            public String shopUrl;
            public String prifex;
            public String skus;
            public String shopName;
            public String remark;
            public String goodsCatCode;
            /**
             * The ints start at 0 and the trailing fields have no setters, so a caller that skips
             * them leaves them at 0 or null.
             */
            public int checkedContraband;
            public String needCheck;
            public int openPackaging;
            public String takeOutInvoice;

            public void setWarehouseId(int warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setProtips(String protips) {
                this.protips = protips;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setPrifex(String prifex) {
                this.prifex = prifex;
            }

            public void setSkus(String skus) {
                this.skus = skus;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setGoodsCatCode(String goodsCatCode) {
                this.goodsCatCode = goodsCatCode;
            }

        }
    }
}
