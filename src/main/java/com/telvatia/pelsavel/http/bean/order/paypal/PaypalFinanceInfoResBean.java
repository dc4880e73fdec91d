/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.telvatia.pelsavel.http.bean.order.paypal;

public class PaypalFinanceInfoResBean {
}
