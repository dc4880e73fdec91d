/*
 * Serializable holder for one order number and its platform, plus a list of goods items. Each item
 * carries its picture, names, count, codes, warehouse id, state, volume and optional buyable
 * services. Being Serializable lets the whole tree be put into an Intent or Bundle.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import java.io.Serializable;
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
        public List<BuyableServiceExtBean> buyableServiceExtList;
        public String shippingExperts;
        public String volume;
    }
}
