package com.telvatia.pelsavel.model.bean;

import java.util.List;

public class OrderSplitBean {

    public List<OrderGoodsBean> items;
    public String platform;
    public String orderNo;

    public static class OrderGoodsBean {

        public String picUrl;
        public String goodsName;
        public String skuName;
        public String realCount;
        public String goodsCode;
        public int warehouseId;
        public String itemBarcode;
        public String orderState;
        public List<com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean> buyableServiceExtList;
        public String shippingExperts;
        public String volume;

        public static class BuyableServiceExtBean {
        }
    }
}
