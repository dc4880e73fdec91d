/*
 * Holds one public string, payUrl, which stays null until something assigns it.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class PaymentResultBean {

    public String payUrl;
}
