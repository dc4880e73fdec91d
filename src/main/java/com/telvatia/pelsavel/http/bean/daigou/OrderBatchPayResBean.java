/*
 * Response with order state, trade number and currency code as text, plus a double rate.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class OrderBatchPayResBean {

    public String orderState;
    public String tradeNumber;
    public String currencyCode;
    public double rate;
}
