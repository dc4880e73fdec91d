/*
 * Describes a tied-sale product with its currency symbol, names, link, main picture and a list of
 * Skus. Each Skus entry carries its own prices, stock count and a list of SpuSkuProperty values.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.util.List;

public class TyingGoodsDetailBean {

    public String symbol;            //当前币种
    public String id;
    public String productName;
    public String enProductName;
    public String purchaseLink;
    public String productMainPicture;
    public String spuCode;
    public List<Skus> skus;

    public static class Skus {
        public String id;
        public String skuImg;  //规格图片
        public String spuCode;
        public String skuCode;
        public String productName;
        /**
         * sellPriceD and marketPriceD are Strings while currentSellPriceD and currentMarketPriceD
         * are doubles, so the two pairs need different handling before any arithmetic.
         */
        public String sellPriceD; //折扣后价格
        public String marketPriceD; //市场价格
        public int sellableNum; //可售数量 -1:未知 0:可售数量为0 >0 :可售数量大于0
        public double currentMarketPriceD;    //当前币符 市场价格 折扣前价格
        public double currentSellPriceD;    //当前币符 售卖价格 折扣后
        public List<TyingGoodsDetailBean.SpuSkuProperty> spuSkuProperty; //选择属性
    }

    public static class SpuSkuProperty {
        public String propertyValueName;  //规格属性 比如颜色 白色
    }
}
