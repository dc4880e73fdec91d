/*
 * Describes one currency with code, symbol, an int selected flag and its rate as a string, all
 * public and unchecked.
 */
package com.telvatia.pelsavel.http.bean.setting;

public class CurrencyBean {

    public String code;
    public String symbol;
    public int selected;
    public String rate;
}
