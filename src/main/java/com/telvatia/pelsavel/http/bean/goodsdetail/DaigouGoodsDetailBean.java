package com.telvatia.pelsavel.http.bean.goodsdetail;

public class DaigouGoodsDetailBean {

    public String isWegobuy;
    public String goodsId;
}
