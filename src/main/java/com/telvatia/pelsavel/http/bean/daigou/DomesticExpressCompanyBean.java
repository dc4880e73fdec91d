/*
 * Response with an int Code, a message, and a list of shipments in Data, where each shipment holds
 * a waybill, a carrier and a list of goods. Every member is a public field, and no method reads or
 * checks them.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class DomesticExpressCompanyBean {
    public int Code;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {
        /**
         * deliveryCount : 1
         * pcsNum : 商品4个
         * Items : [{"ItemBarcode":"4666872805133","GoodsPic":"","GoodsName":"Ferrero费列罗榛果威化巧克力制品零食12粒运动会年货礼盒14g*12袋"},{"ItemBarcode":"4058559003768","GoodsPic":"","GoodsName":"Linnea冰炫风森川London Czech供应的巧克力冰淇淋胶纸木乃伊革中性"},{"ItemBarcode":"8059160057660","GoodsPic":"","GoodsName":"Goldkenn金肯天然丝免晕纸黑膜手工上车粘车贴女黑色粘车贴"}]
         * WaybillNum : YT9050726330561
         * DeliveryCompany : YUNDA
         * DeliveryCompanyName : 韵达快递
         * ItemsCount : 4
         */

        public int deliveryCount;
        /**
         * The shipment count and the item total are ints, but pcsNum is display text, and
         * ItemsCount is not derived from Items: the sample has ItemsCount 4 while Items lists
         * three entries.
         */
        public String pcsNum;
        public String WaybillNum;
        public String DeliveryCompany;
        public String DeliveryCompanyName;
        public int ItemsCount;
        public List<ItemsBean> Items;

        public static class ItemsBean {
            /**
             * ItemBarcode : 4666872805133
             * GoodsPic :
             * GoodsName : Ferrero费列罗榛果威化巧克力制品零食12粒运动会年货礼盒14g*12袋
             */

            public String ItemBarcode;
            public String GoodsPic;
            public String GoodsName;

        }
    }
}
