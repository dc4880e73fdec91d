/*
 * Request carrying an order number and an item barcode. toString renders both as JSON through
 * fastjson.
 */
package com.telvatia.pelsavel.http.bean.order;

import com.alibaba.fastjson.JSON;

public class OrderGoodsPhotosReqBean {
    public String orderNo;
    public String itemBarcode;



    /**
     * Takes the barcode first and the order number second. Passing them the other way round still
     * compiles, since both are Strings, but fills the wrong fields.
     */
    public OrderGoodsPhotosReqBean(String itemBarcode, String orderNo) {
        this.itemBarcode = itemBarcode;
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
