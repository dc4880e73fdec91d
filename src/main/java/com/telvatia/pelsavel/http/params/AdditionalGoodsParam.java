package com.telvatia.pelsavel.http.params;

import java.util.List;

public class AdditionalGoodsParam {

    public List<String> goodsServiceList;

    public static class Service {

        public String orderNo;
        public String itemBarcode;
        public String serviceNo;
        public int scenario;
        public int quantity;
    }
}
