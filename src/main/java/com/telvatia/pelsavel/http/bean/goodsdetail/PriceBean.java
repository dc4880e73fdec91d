/*
 * Pair of doubles, price and priceCurrency, for one price; Serializable.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

public class PriceBean implements Serializable {

    public double priceCurrency;
    public double price;
}
