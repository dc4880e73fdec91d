package com.telvatia.pelsavel.http.bean.daigou;

public class OrderConfirmCouponBean {
}
