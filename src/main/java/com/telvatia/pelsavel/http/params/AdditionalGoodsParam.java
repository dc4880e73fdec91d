/*
 * Serializable list of extra-service lines, each tying a service and scenario to an order number
 * and item barcode. `toJsonString` serializes the list with fastjson.
 */
package com.telvatia.pelsavel.http.params;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.List;

public class AdditionalGoodsParam implements Serializable {

    public List<Service> goodsServiceList;

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static class Service implements Serializable {

        public String orderNo;
        public String itemBarcode;
        public String serviceNo;
        public int scenario;
        public int quantity;
    }
}
