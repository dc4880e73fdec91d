/*
 * Pairs a price string with its currency symbol; no numeric parsing happens here.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class ExpertPriceBean {

    public String price;
    public String currencySymbol;
}
