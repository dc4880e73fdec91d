/*
 * Serializable holder pairing a cart submission order with activity data.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;

import java.io.Serializable;

public class FlutterOrderBean implements Serializable {
    public OrderBean cartHandleSubmitBean;//加购订单
    public YearActivityInfo yearActivityInfo;
}
