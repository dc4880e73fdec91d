/*
 * Describes one shop's part of a settlement request: order type, shop source and id, an order
 * remark, a delivery country and the goods lines. SettlementDetails holds a list of these. Each
 * one holds a list of SettlementGoodsItem, forming a user, then shops, then goods tree.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

public class SettlementShopItem extends BaseBean {
    /**
     * Leaves every field null, including GoodsItems, until the setters fill them.
     */
    public SettlementShopItem() {

    }


    /**
     * The parameter order differs from the field order: orderType comes first and goodsItems last.
     * Callers must pass positions in this order, since all six are strings except the list.
     */
    public SettlementShopItem(String orderType, String shopSource, String shopId, String orderRemark, String deliverycountry, ArrayList<SettlementGoodsItem> goodsItems) {
        this.OrderType = orderType;
        this.shopSource = shopSource;
        this.shopId = shopId;
        this.OrderRemark = orderRemark;
        this.deliverycountry = deliverycountry;
        this.GoodsItems = goodsItems;
    }

    /**
     * Field names mix lower-case ones, such as shopSource, shopId and deliverycountry, with
     * capitalized ones such as OrderType. A field-based serializer would emit those exact
     * spellings, while the getters expose them all in lower camel case.
     */
    private String shopSource;

    public String getShopSource() {
        return shopSource;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }

    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    private String OrderType;

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    private String OrderRemark;

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    /**
     * Stores the given list reference itself; it is not copied.
     */
    private ArrayList<SettlementGoodsItem> GoodsItems;

    public ArrayList<SettlementGoodsItem> getGoodsItems() {
        return GoodsItems;
    }

    public void setGoodsItems(ArrayList<SettlementGoodsItem> goodsItems) {
        GoodsItems = goodsItems;
    }

    private String deliverycountry;

    public String getDeliverycountry() {
        return deliverycountry;
    }

    public void setDeliverycountry(String deliverycountry) {
        this.deliverycountry = deliverycountry;
    }

}
