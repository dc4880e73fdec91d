/*
 * Wraps one public ArrayList of DaigouShoppingCartBean.UserCoupons, which is null until assigned.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.ArrayList;

/**
 * 订单确认页可用的优惠券（cart/query-order-coupon）
 */
public class OrderConfirmCouponBean {

    public ArrayList<DaigouShoppingCartBean.UserCoupons> userCoupons;
}
