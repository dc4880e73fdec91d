package com.telvatia.pelsavel.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderSplitBean implements Serializable {

    public List<OrderGoodsBean> items;
    public String platform;
    public String orderNo;

    public static class OrderGoodsBean implements Serializable {

        public String picUrl;
        public String goodsName;
        public String skuName;
        public String realCount;
        public String goodsCode;
        public int warehouseId;
        public String itemBarcode;
        public String orderState;
        public ArrayList<BuyableServiceExtBean> buyableServiceExtList;
        public String shippingExperts;
        public String volume;

        public static class BuyableServiceExtBean implements Serializable {
        }
    }
}
