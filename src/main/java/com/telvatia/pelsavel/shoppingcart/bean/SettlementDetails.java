/*
 * Serves as the settlement request body: a user name with a list of per-shop items, each holding
 * its goods. toString renders the whole tree as JSON through fastjson.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

public class SettlementDetails extends BaseBean {
    /**
     * Stores the given list reference itself, so later changes to that list show up in this bean.
     */
    public SettlementDetails(String userName, ArrayList<SettlementShopItem> shopItems) {
        this.UserName = userName;
        this.ShopItems = shopItems;
    }

    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    private ArrayList<SettlementShopItem> ShopItems;

    public ArrayList<SettlementShopItem> getShopItems() {
        return ShopItems;
    }

    public void setShopItems(ArrayList<SettlementShopItem> shopItems) {
        ShopItems = shopItems;
    }

    @Override
    public String toString() {
        // Nested SettlementShopItem and SettlementGoodsItem objects are written through their
        // getters too.
        return JSON.toJSONString(this);
    }
}
