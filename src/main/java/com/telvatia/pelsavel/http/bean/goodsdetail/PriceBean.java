package com.telvatia.pelsavel.http.bean.goodsdetail;

public class PriceBean {

    public int priceCurrency;
    public double price;
}
