/*
 * A request body that pairs an address id with the item ids. toString serializes both public
 * fields with fastjson.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DeliveryListReqBean {
    public String addressId;
    public List<String> itemIds;

    /**
     * The given list is stored as-is, so later edits by the caller change this request.
     */
    public DeliveryListReqBean(String addressId, List<String> itemIds) {
        this.addressId = addressId;
        this.itemIds = itemIds;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
