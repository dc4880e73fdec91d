/*
 * Flattens expert-warehouse orders into a typed row list: one head row per order, followed by one
 * row per order item, and each item row also points back at its order.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class WarehouseItemTypeBean {

    public static final int TYPE_TRANSPORT_HEAD = 0;
    public static final int TYPE_TRANSPORT_ITEM = 1;

    public int type;
    public ExpertServiceGoodsResBean.Order orderBean;
    public ExpertServiceGoodsResBean.Order.OrderItem itemBean;

    public WarehouseItemTypeBean(int type, ExpertServiceGoodsResBean.Order orderBean, ExpertServiceGoodsResBean.Order.OrderItem itemBean) {
        this.type = type;
        this.orderBean = orderBean;
        this.itemBean = itemBean;
    }

    //专家仓
    public static List<WarehouseItemTypeBean> transfer(List<ExpertServiceGoodsResBean.Order> expertOrderBeanList) {
        // Capacity assumes about four rows per order; when hasData is false, the loop is skipped
        // and an empty list is returned.
        int size = ArrayUtil.size(expertOrderBeanList);
        List<WarehouseItemTypeBean> beanList = new ArrayList<>(size * 4);
        if (ArrayUtil.hasData(expertOrderBeanList)) {
            for (int i = 0; i < size; i++) {
                ExpertServiceGoodsResBean.Order orderBean = expertOrderBeanList.get(i);
                // There is no foot row and no last-item flag here, so an order without items
                // yields only its head row.
                beanList.add(new WarehouseItemTypeBean(TYPE_TRANSPORT_HEAD, orderBean, null));
                if (ArrayUtil.hasData(orderBean.orderItems)) {
                    for (ExpertServiceGoodsResBean.Order.OrderItem itemBean : orderBean.orderItems) {
                        beanList.add(new WarehouseItemTypeBean(TYPE_TRANSPORT_ITEM, orderBean, itemBean));
                    }
                }
            }
        }
        return beanList;
    }
}
