/*
 * One currency option in which the amounts, fee, rate and wastage are all strings, plus an
 * isSelected flag; PaymentsBean lists it in currencyConfList.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class PaymentCommonCurrencyCodeBean {

    public String currencyCode;
    public String rateWastage;
    public String currencyFee;
    public String currencyMoney;
    public String currencyMoneyAndFee;
    public String currencySymbol;
    public String rate;
    public boolean isSelected;
}
