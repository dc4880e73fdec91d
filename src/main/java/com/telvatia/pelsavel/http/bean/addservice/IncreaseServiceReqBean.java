/*
 * Request object carrying an item weight, a delivery code and an optional list of order item ids;
 * toString renders it as JSON through fastjson.
 */
package com.telvatia.pelsavel.http.bean.addservice;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class IncreaseServiceReqBean {
    public float OrderItemsWeight;
    public String deliveryCode;
    public List<String> orderItemIdList;

    /**
     * Leaves orderItemIdList null; fastjson omits null fields by default, so the JSON then has no
     * such key.
     */
    public IncreaseServiceReqBean(float orderItemsWeight, String deliveryCode) {
        OrderItemsWeight = orderItemsWeight;
        this.deliveryCode = deliveryCode;
    }

    public IncreaseServiceReqBean(float orderItemsWeight, String deliveryCode, List<String> orderItemIdList) {
        OrderItemsWeight = orderItemsWeight;
        this.deliveryCode = deliveryCode;
        this.orderItemIdList = orderItemIdList;
    }


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
