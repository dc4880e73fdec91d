/*
 * Holds one shop entry with an id, image, name and link.
 */
package com.telvatia.pelsavel.http.bean.home.index;

// 热门店铺列表
public class IndexHotShopItem {
    public int id;
    public String shopImg;
    public String shopName;
    public String href;
}
