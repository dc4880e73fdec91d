/*
 * Groups fine-photo goods under one shop with that shop's total price and discount.
 */
package com.telvatia.pelsavel.model.bean;

import java.util.List;

public class FinePhotoShopBean {

    public String shopId;
    public String symbol;
    public double fineTotalPrice;
    public double fineTotalDiscount;
    public List<FinePhotoGoodsBean> goodsInfoList;


}
