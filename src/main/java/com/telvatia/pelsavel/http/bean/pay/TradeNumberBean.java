/*
 * Carries a single public string, tradeNumber, with no accessors or validation.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class TradeNumberBean {

    public String tradeNumber;
}
