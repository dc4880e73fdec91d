/*
 * New count for one cart line, with its goods code and sellable quantity.
 */
package com.telvatia.pelsavel.http.params.cartbean;

public class CartGoodsCountBean {

    public int sellableNum;
    public int count;
    public String goodsCode;
}
