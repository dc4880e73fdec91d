package com.telvatia.pelsavel.model.eventbean.order;

/**
 * 支付成功
 */

public class PaySuccessEventBean {
}
