/*
 * Serializable pair of a goods name and a goods picture URL.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.io.Serializable;

public class OrderDetailGoodsBean implements Serializable {

    //商品名
    public String goodsName;
    //商品图片地址
    public String goodsUrl;

}
