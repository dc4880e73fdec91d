/*
 * Carries one public field, tradeNo, read and written directly with no accessors or checks.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class RechargeResBean {

    public String tradeNo;
}
