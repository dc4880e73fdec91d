/*
 * Top-level wrapper that holds the per-shop groups. toString turns the whole nested structure into
 * one JSON string with fastjson.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class AddGoodsBean_ShopItem extends BaseBean {
    /*
     * 商品列表
     */

    private ArrayList<AddGoodsBean_GoodsItem> shopItems;

    public AddGoodsBean_ShopItem() {
    }

    public AddGoodsBean_ShopItem(ArrayList<AddGoodsBean_GoodsItem> shopItems) {
        this.shopItems = shopItems;
    }

    public ArrayList<AddGoodsBean_GoodsItem> getShopItems() {
        return shopItems;
    }

    public void setShopItems(ArrayList<AddGoodsBean_GoodsItem> shopItems) {
        this.shopItems = shopItems;
    }

    /**
     * Serialisation reads through the getters, so the nested groups and goods entries all appear
     * in the output. By fastjson's default settings, null fields are left out.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
