/*
 * Groups the goods entries from one shop together with that shop's name, its source and an order
 * remark. AddGoodsBean_ShopItem in turn holds a list of these groups.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class AddGoodsBean_GoodsItem extends BaseBean {
    /*
     * shopSource:商品来源
     * orderRemark：留言
     * goodsItems:商品Item
     */
    private String shopName;
    private String shopSource;

    private String orderRemark;

    /**
     * The list given to the constructor or setter is stored by reference, so later changes the
     * caller makes to it show through here.
     */
    private ArrayList<AddGoodsBean> goodsItems;

    /**
     * Leaves every field null; fill them in through the setters.
     */
    public AddGoodsBean_GoodsItem() {
    }

    /**
     * The parameter goodItems is stored into the field goodsItems.
     */
    public AddGoodsBean_GoodsItem(String shopName, String shopSource, String orderRemark, ArrayList<AddGoodsBean> goodItems) {
        this.shopName = shopName;
        this.shopSource = shopSource;
        this.orderRemark = orderRemark;
        this.goodsItems = goodItems;
    }

    public ArrayList<AddGoodsBean> getGoodsItems() {
        return goodsItems;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSource() {
        return shopSource;
    }

    public void setGoodsItems(ArrayList<AddGoodsBean> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }
}
