/*
 * Request that names one order by id and number; the constructor takes orderId first and orderNo
 * second, and toString renders JSON through fastjson.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;

public class DeleteOrderBean {

    public String orderNo;
    public String orderId;

    public DeleteOrderBean(String orderId, String orderNo) {
        this.orderNo = orderNo;
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
