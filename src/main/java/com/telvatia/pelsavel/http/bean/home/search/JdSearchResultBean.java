/*
 * Wraps a list of search results, and each DatasBean adapts its raw fields to IDaigouSearch. Most
 * accessors return a field directly. getDaigouGoodsFrom is fixed to "JD", getItemType returns
 * null, and the unit, current and promotion price accessors all read the same price field, so
 * these results cannot tell those prices apart. isCheck is the one value changed through the
 * interface.
 */
package com.telvatia.pelsavel.http.bean.home.search;

import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import java.util.List;

public class JdSearchResultBean {

    /**
     * Null until set; getDatas returns this same list.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements IDaigouSearch {

        /**
         * Starts as false and changes only through setIsCheck.
         */
        private boolean isCheck;
        public String shopName;
        public String shopId;
        public String originalPrice;
        public String price;
        public String goodsUrl;
        public String imgUrl;
        public String title;
        public String goodsId;
        public int type;
        public int detailBusinessType;
        public String spuCode;

        @Override
        public String getTitle() {
            return title;
        }

        /**
         * Constant source tag, the same for every item of this type whatever the data.
         */
        @Override
        public String getDaigouGoodsFrom() {
            return "JD";
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public int getDetailBusinessType() {
            return detailBusinessType;
        }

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
         * Reads the same title field as getTitle.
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
         * The unit, regular and promotion prices all map to price; only the original price has its
         * own field.
         */
        @Override
        public String getDaigouGoodsUnitPrice() {
            return price;
        }

        @Override
        public String getDaigouGoodsPrice() {
            return price;
        }

        @Override
        public String getDaigouGoodsPromotionPrice() {
            return price;
        }

        @Override
        public String getDaigouGoodsOriginalPrice() {
            return originalPrice;
        }

        @Override
        public String getSpuCode() {
            return spuCode;
        }

        /**
         * These results carry no item type, so interface callers must handle null here.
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
}
