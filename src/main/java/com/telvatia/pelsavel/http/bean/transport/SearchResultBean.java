/*
 * Models a search response: a list of DatasBean pages, each with category navigators and their
 * sub-entries, a list of result items and a paginator with a page count, plus a toPage int on the
 * top bean. Result items implement IDaigouSearch, mapping their fields onto that interface's
 * getters so other code can treat them like any IDaigouSearch item. Price text comes from one
 * double by two routes: String.valueOf for unit and promotion price, NumberUtil.toStringWith2Point
 * for the displayed and original price.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import com.telvatia.pelsavel.util.NumberUtil;
import java.util.List;

public class SearchResultBean {

    /**
     * Null until setDatas runs; the getter returns the stored list itself.
     */
    private List<SearchResultBean.DatasBean> datas;
    /**
     * Starts at 0 when not set; nothing here checks it against PaginatorBean.pages.
     */
    private int toPage;

    public List<SearchResultBean.DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchResultBean.DatasBean> datas) {
        this.datas = datas;
    }

    public int getToPage() {
        return toPage;
    }

    public void setToPage(int toPage) {
        this.toPage = toPage;
    }

    public static class DatasBean {

        /**
         * The fully qualified name refers to the nested AlimamaNavigatorBean below, the same type
         * as the short name.
         */
        private List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigator;
        private List<IntResultsBean> intResults;
        private PaginatorBean paginator;

        public List<SearchResultBean.DatasBean.AlimamaNavigatorBean> getAlimamaNavigator() {
            return alimamaNavigator;
        }

        public void setAlimamaNavigator(List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigator) {
            this.alimamaNavigator = alimamaNavigator;
        }

        public List<IntResultsBean> getIntResults() {
            return intResults;
        }

        public void setIntResults(List<IntResultsBean> intResults) {
            this.intResults = intResults;
        }

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public void setPaginator(PaginatorBean paginator) {
            this.paginator = paginator;
        }

        /**
         * A navigator holds an id, a name, an int choice, a myAdd flag and sub-entries that each
         * carry their own choice and checked state; nothing here keeps a parent's choice in step
         * with its children.
         */
        public static class AlimamaNavigatorBean {

            private int choice;
            private List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds;
            private String id;
            private boolean myAdd;
            private String name;

            public int getChoice() {
                return choice;
            }

            public void setChoice(int choice) {
                this.choice = choice;
            }

            public List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> getSubIds() {
                return subIds;
            }

            public void setSubIds(List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds) {
                this.subIds = subIds;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isMyAdd() {
                return myAdd;
            }

            public void setMyAdd(boolean myAdd) {
                this.myAdd = myAdd;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class SubIdsBean {

                private boolean checked;
                private String id;
                /**
                 * Stored as given; no range is checked.
                 */
                private int level;
                private String name;
                private int choice;

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getChoice() {
                    return choice;
                }

                public void setChoice(int choice) {
                    this.choice = choice;
                }

            }
        }

        /**
         * Interface values come from public fields such as goodsId and type, and from private
         * fields reached through both own and interface getters, such as imgUrl through getImgUrl
         * and getDaigouGoodsImgUrl.
         */
        public static class IntResultsBean implements IDaigouSearch {

            /**
             * Only getIsCheck and setIsCheck reach this flag; it starts false.
             */
            private boolean isCheck;
            private String imgUrl;
            public int userType;
            public String goodsId;
            public String shopId;
            public String shopName;
            public int type;
            public int detailBusinessType;
            public String spuCode;
            private String title;
            private String couponInfo;
            /**
             * One double feeds three interface price strings below, so setting it changes all of
             * them at once.
             */
            private double price;
            private double reservePrice;
            private String goodsUrl;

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

            public String getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            /**
             * Returns the same fixed string for every item, whatever its fields hold.
             */
            @Override
            public String getDaigouGoodsFrom() {
                return "TB";
            }

            @Override
            public int getType() {
                return type;
            }

            @Override
            public int getDetailBusinessType() {
                return detailBusinessType;
            }

            /**
             * goodsId, shopId and shopName are public, so these getters return whatever was last
             * assigned, with no checks.
             */
            @Override
            public String getGoodsId() {
                return goodsId;
            }

            @Override
            public String getShopId() {
                return shopId;
            }

            @Override
            public String getShopName() {
                return shopName;
            }

            @Override
            public String getDaigouGoodsImgUrl() {
                return imgUrl;
            }

            @Override
            public boolean getIsCheck() {
                return isCheck;
            }

            /**
             * Exposes title under the interface's name; getTitle returns the same field.
             */
            @Override
            public String getDaigouGoodsName() {
                return title;
            }

            @Override
            public String getDaigouGoodsUrl() {
                return goodsUrl;
            }

            /**
             * String.valueOf prints the raw double, e.g. 12.5 gives "12.5" and 10 gives "10.0",
             * unlike getDaigouGoodsPrice.
             */
            @Override
            public String getDaigouGoodsUnitPrice() {
                return String.valueOf(price);
            }

            /**
             * Formats the same price through NumberUtil.toStringWith2Point, so its text may differ
             * from getDaigouGoodsUnitPrice for one value.
             */
            @Override
            public String getDaigouGoodsPrice() {
                return NumberUtil.toStringWith2Point(price);
            }

            /**
             * Gives the same text as getDaigouGoodsUnitPrice, since both pass price through
             * String.valueOf; no separate promotion value is kept.
             */
            @Override
            public String getDaigouGoodsPromotionPrice() {
                return String.valueOf(price);
            }

            /**
             * Reads reservePrice, not price, so the original price stays separate from the selling
             * price.
             */
            @Override
            public String getDaigouGoodsOriginalPrice() {
                return NumberUtil.toStringWith2Point(reservePrice);
            }

            /**
             * Returns the public spuCode field, so assigning that field directly changes this
             * result.
             */
            @Override
            public String getSpuCode() {
                return spuCode;
            }

            /**
             * Returns null for every item, so IDaigouSearch callers must accept a null item type
             * from this class.
             */
            @Override
            public String getItemType() {
                return null;
            }

            @Override
            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }

        /**
         * pages is 0 when absent; nothing here ensures it is at least 1.
         */
        public static class PaginatorBean {

            private int pages;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

        }
    }
}
