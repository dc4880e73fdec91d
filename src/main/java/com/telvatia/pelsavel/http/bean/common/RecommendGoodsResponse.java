/*
 * Holds a list of recommended goods, each with display text, ids, prices and currency fields, and
 * no logic.
 */
package com.telvatia.pelsavel.http.bean.common;

import java.util.List;

public class RecommendGoodsResponse {

    public List<RecommendGoods> productList;

    public static class RecommendGoods {
        public String img;
        public String href;
        public String title;
        public String goodsCode;
        /**
         * price and discountPrice are separate doubles; nothing here picks which one to show or
         * checks that the discount is lower.
         */
        public double price;
        public String goodsId;
        public int businessType;
        public String shopName;
        public double discountPrice;
        public String currencySymbol;
        public int productType;
        public String currencyCode;
        public String sellerPlatform;
        public String shopId;
        public int detailBusinessType;
    }
}
