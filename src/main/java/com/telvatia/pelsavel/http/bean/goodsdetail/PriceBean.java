package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

public class PriceBean implements Serializable {

    public int priceCurrency;
    public double price;
}
