/*
 * price and currencySymbol start as empty strings rather than null; currency has no default.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

public class ExpertBuyPriceBean {

    public String price = "";

    public String currency;
    public String currencySymbol = "";
}
