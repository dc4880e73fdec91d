/*
 * Declares an empty public class, so an instance holds no data of its own.
 */
package com.telvatia.pelsavel.http.bean.pay.cashier;

public class CashierKeyResponse {
}
