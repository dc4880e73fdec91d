/*
 * Groups a cart by shop. Each instance holds the shop's identity, its ShoppingCartBean goods, a
 * checked flag, an order remark and a discount, and toString emits fastjson JSON.
 */
package com.telvatia.pelsavel.http.bean.shoppingcart;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

public class ShoppingCartArryBean extends BaseBean {
    private String ShopId;

    private String ShopName;

    private String ShopSource;
    private String ShopLink;
    private ArrayList<ShoppingCartBean> GoodsItems;
    private boolean isCheck;
    private String orderRemark;
    private float Discount;

    public ShoppingCartArryBean() {
    }


    /**
     * Stores the caller's list itself, so later changes through either reference are seen by both.
     * isCheck, orderRemark and Discount keep their defaults of false, null and 0.
     */
    public ShoppingCartArryBean(String shopId, String shopName, String shopSource, String shopLink, ArrayList<ShoppingCartBean> goodsItems) {
        ShopId = shopId;
        ShopName = shopName;
        ShopSource = shopSource;
        ShopLink = shopLink;
        GoodsItems = goodsItems;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }

    public ArrayList<ShoppingCartBean> getGoodsItems() {
        // Returns the internal list, not a copy; callers that add or remove items change this
        // shop's contents.
        return GoodsItems;
    }

    public void setGoodsItems(ArrayList<ShoppingCartBean> goodsItems) {
        GoodsItems = goodsItems;
    }

    public String getShopLink() {
        return ShopLink;
    }

    public void setShopLink(String shopLink) {
        ShopLink = shopLink;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * The shop-level flag is stored apart from each item's own isCheck, and nothing here keeps the
     * two in step.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public float getDiscount() {
        return Discount;
    }

    public void setDiscount(float discount) {
        Discount = discount;
    }
}
