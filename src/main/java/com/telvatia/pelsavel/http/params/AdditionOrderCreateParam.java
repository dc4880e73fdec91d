package com.telvatia.pelsavel.http.params;

import java.util.List;

public class AdditionOrderCreateParam {

    public String orderState;
    public List<String> goodsServiceList;

    public static class Service {

        public String serviceNo;
        public int scenario;
        public int quantity;
        public String remark;
        public String couponNo;
        public String couponName;
        public String couponId;
        public String couponAmount;
        public double totalAmount;
        public String orderNo;
        public String itemBarcode;
    }
}
