/*
 * Holds a goods item linked to a community post, along with its shop and its selection flags.
 * toJsonString flattens a list of these items into a JSON array of smaller TempGoods records.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BbsAssociateGoods implements Serializable {

    public String itemId;
    public String itemBarcode;
    public String goodsCode;
    public String goodsName;
    public String currency;
    public String currencySymbol;
    public String currenprice;
    public String goodsLink;
    public String itemType;
    public String sku;
    public String goodsPic;
    public String unitPrice;
    public String promotionPrice;
    public Shop shop;
    public String orderNo;
    public String orderId;
    public boolean isChecked = false;
    public boolean isRelationChecked = false;
    /**
     * Read by toJsonString to decide which price pair goes out; it defaults to false.
     */
    public boolean isGoodsSelect;

    /**
     * Serializable because the outer class is and holds a Shop field; otherwise Java serialization
     * of a goods item that has a shop would fail.
     */
    public static class Shop implements Serializable {
        public String shopId;
        public String shopNick;
        public String shopSource;
        public String shopLink;
    }

    // 专门用来把 列表数据 改成 服务需要的类型
    public static String toJsonString(List<BbsAssociateGoods> goodsList) {
        List<TempGoods> tempGoodsList = new ArrayList<>(ArrayUtil.size(goodsList));
        for (int i = 0; i < ArrayUtil.size(goodsList); i++) {
            TempGoods g2 = new TempGoods();
            BbsAssociateGoods g1 = goodsList.get(i);
            g2.itemId = g1.itemId;
            g2.itemBarcode = g1.itemBarcode;
            g2.goodsCode = g1.goodsCode;
            g2.goodsName = g1.goodsName;
            g2.goodsLink = g1.goodsLink;
            g2.itemType = g1.itemType;
            g2.goodsPic = g1.goodsPic;
            // 如果 点击了选择商品 那么这个 商品的 价格需要优先使用商品链接的价格 否则优先使用快照的已退款价格
            if (g1.isGoodsSelect) {
                // Example: a selected item with unitPrice "12.5" and promotionPrice "10" is
                // written as unitPrice "0" and promotionPrice "12.5", while an unselected one
                // keeps both values.
                g2.unitPrice = "0";
                g2.promotionPrice = g1.unitPrice;
            } else {
                g2.unitPrice = g1.unitPrice;
                g2.promotionPrice = g1.promotionPrice;
            }
            // Without a shop, shopNick and shopId stay null in the output record.
            if (g1.shop != null) {
                g2.shopNick = g1.shop.shopNick;
                g2.shopId = g1.shop.shopId;
            }
            tempGoodsList.add(g2);
        }
        // Fields outside TempGoods, such as currency, sku, orderNo and the checked flags, never
        // reach the JSON.
        return JSON.toJSONString(tempGoodsList);
    }

    /**
     * Output shape for toJsonString; the shop fields are flattened from Shop instead of nested.
     */
    public static class TempGoods {
        public String itemId;
        public String itemBarcode;
        public String goodsCode;
        public String goodsName;
        public String goodsLink;
        public String itemType;
        public String goodsPic;
        public String unitPrice;
        public String promotionPrice;
        public String shopNick;
        public String shopId;
    }
}
