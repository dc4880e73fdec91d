/*
 * Holds a fee and its symbol as strings, with no logic.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class GoodValuePriceBean {

    public String fee;
    public String symbol;
}
