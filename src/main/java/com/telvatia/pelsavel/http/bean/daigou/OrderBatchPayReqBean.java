/*
 * Request that carries a list of orders, each with id, number, state, amount and currency as text;
 * toString renders the whole list through fastjson.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class OrderBatchPayReqBean {

    public List<OrderList> orderList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class OrderList{
        public String orderId;
        public String orderNo;
        public String orderState;
        public String orderMoney;
        public String currency;

    }
}
