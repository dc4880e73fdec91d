/*
 * One page of distributable goods with paging counters and an invitation code; each GoodsListBean
 * row carries names in two languages, market and sell prices, a picture, a currency symbol and a
 * bonus.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionDistrubuteGoodsListResBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 2
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    /**
     * invitationCode sits at page level, once per response, not on each goods row.
     */
    public String invitationCode;
    public List<GoodsListBean> goodsList;

    public static class GoodsListBean {
        /**
         * spuCode : TE200608134188
         * zhProductName : 抹茶味蓝莓芝士条
         * enProductName : Matcha-flavored blueberry cheese stick
         * marketPrice : 189.0
         * sellPrice : 1.0
         * currencySymbol : ￥
         * detailBusinessType : 1
         * distributionBonus : 5
         */

        public String spuCode;
        public String zhProductName;
        public String enProductName;
        public double marketPrice;
        public double sellPrice;
        public String productMainPicture;
        public String currencySymbol;
        public int detailBusinessType;
        /**
         * distributionBonus is a string, unlike the double price fields, so any arithmetic on it
         * needs parsing first.
         */
        public String distributionBonus;
    }
}
