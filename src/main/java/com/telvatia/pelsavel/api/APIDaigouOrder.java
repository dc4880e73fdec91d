/*
 * Sends one GET to the base URL followed by orderId, a slash and orderNo, and returns the response
 * string.
 */
package com.telvatia.pelsavel.api;

import com.telvatia.pelsavel.http.URLRequest;

public class APIDaigouOrder {
    public static String RemindDeliveryDetail(String orderId, String orderNo) {
        return HttpClientUtil.get(URLRequest.URL_DAIGOU_REMIND_DELIVERY_DETAIL + orderId + "/" + orderNo);
    }
}
