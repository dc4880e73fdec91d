/*
 * One row of a shopping cart list. Its type is one of the TYPE_ constants and selects how the row
 * is laid out. A row can point at a shop and at one of that shop's goods.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;

import java.util.List;

public class CartBean {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_EXCEPT_HEAD = 4;
    public static final int TYPE_EXCEPT_GOODS = 5;
    public static final int TYPE_BANNER = 6;//购物车顶部才广告标识
    public static final int TYPE_RECOMMOND_GOODS = 7;

    public int type;
    public int editCount = -1;
    public DaigouShoppingCartBean.ShopItemsBean shopItem;
    public DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem;
    public List<String> exceptList;

    /**
     * editCount and exceptList are not set here, so callers fill them after construction.
     */
    public CartBean(int type, DaigouShoppingCartBean.ShopItemsBean shopItem,
            DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem) {
        this.type = type;
        this.shopItem = shopItem;
        this.goodsItem = goodsItem;
    }
}
