/*
 * Holds a currency code, symbol and realRate string with an isSelected flag.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class PayCurrencyBean {

    public boolean isSelected;
    public String code;
    public String realRate;
    public String symbol;
}
