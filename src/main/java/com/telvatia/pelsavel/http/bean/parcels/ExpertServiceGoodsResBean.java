/*
 * Response listing orders, each holding its order items and an order-level isExpertServiceChecked
 * flag that sits beside each item's own flag, with nothing here keeping the two in step.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;
import java.util.List;

public class ExpertServiceGoodsResBean {

    public List<Order> orders;

    public static class Order {

        public List<ExpertServiceGoodsResBean.Order.OrderItem> orderItems;
        public boolean isExpertServiceChecked;

        /**
         * Only this innermost class is Serializable; being static, it serializes without its
         * enclosing Order or the outer bean, neither of which implements Serializable.
         */
        public static class OrderItem implements Serializable {

            public int itemId;
            public String itemBarcode;
            public String goodsCode;
            public String goodsName;
            public long count;
            public long realCount;
            public long weight;
            public String itemRemark;
            public int itemStatus;
            public String goodsPic;
            public String volume;
            public int mergeWeight;
            public String storageFeeCountdownStr;
            public String storageFeeAccumulationStr;
            public String overdueCountdownStr;
            public List<String> unDeliveryNameList;
            public boolean isExpertServiceChecked;
            public int projectType;
            public boolean canSubPkg;
            public String shippingExperts;
        }
    }
}
