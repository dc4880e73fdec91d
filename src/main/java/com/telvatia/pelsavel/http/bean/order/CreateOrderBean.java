/*
 * Result of creating an order: order and trade numbers, a wastage string, a long order time and
 * float amounts named needRmb, needDollor and rate.
 */
package com.telvatia.pelsavel.http.bean.order;

/**
 * Description: 返回订单信息
 */

public class CreateOrderBean {

    public String orderNo;
    public String tradeNumber;
    public String wastageStr;
    public long orderTime;
    public float needRmb;
    public float needDollor;
    public float rate;


}
