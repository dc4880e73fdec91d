/*
 * Groups the values of one payment result as public fields, which keep Java defaults until set,
 * e.g. currencyMoney 0.0 and isRecharge false.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class SaveCommonH5PayResultInfoBean {

    public int from;
    public PaymentInfoBean paymentInfoBean;
    public String selectBeanName;
    public String orderNo;
    public String currencySymbol;
    public double currencyMoney;
    public boolean isRecharge;
}
