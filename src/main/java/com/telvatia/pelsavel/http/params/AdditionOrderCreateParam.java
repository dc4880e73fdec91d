/*
 * Request body for ordering extra services on goods. It holds an order state plus a list of
 * `Service` lines, each with quantity, coupon details and amounts, and `toJsonString` turns it
 * into JSON through fastjson.
 */
package com.telvatia.pelsavel.http.params;

import com.alibaba.fastjson.JSON;
import java.util.List;

public class AdditionOrderCreateParam {

    public String orderState;
    public List<Service> goodsServiceList;

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static class Service {

        public String serviceNo;
        public int scenario;
        public int quantity;
        public String remark;
        public String couponNo;
        public String couponName;
        public String couponId;
        /**
         * Amounts are doubles and read 0.0 when unset.
         */
        public double couponAmount;
        public double totalAmount;
        public String orderNo;
        public String itemBarcode;
    }
}
