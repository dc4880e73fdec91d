/*
 * Flattens a warehouse's after-sale and transport orders into one typed row list. Each order
 * becomes a head row, one row per item and sometimes a foot row, and each row keeps references to
 * the beans it needs. transfer walks the after-sale list first and the transport list second. It
 * also writes isLastBean on the last item of each non-empty order, so it changes the input beans
 * as well as building the list.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarehouseItemBean implements Serializable {

    /**
     * Row kinds stored in type: after-sale rows use 0 to 2 and transport rows use 3 to 5.
     */
    public static final int TYPE_SALE_AFTER_HEAD = 0;
    public static final int TYPE_SALE_AFTER_ITEM = 1;
    public static final int TYPE_SALE_AFTER_FOOT = 2;
    public static final int TYPE_TRANSPORT_HEAD = 3;
    public static final int TYPE_TRANSPORT_ITEM = 4;
    public static final int TYPE_TRANSPORT_FOOT = 5;

    public TransportSaleAfterBean saleAfterBean;
    public TransportArrayBean transportArrayBean;

    public int type;
    public TransportSaleAfterBean.ItemsEntity saleAfterItemBean;
    public TransportBean transportBean;

    /**
     * Bean slots that a row kind does not use are passed as null; transfer shows which slots each
     * type fills.
     */
    public WarehouseItemBean(int type, TransportSaleAfterBean saleAfterBean, TransportSaleAfterBean.ItemsEntity saleAfterItemBean, TransportArrayBean transportArrayBean, TransportBean transportBean) {
        this.type = type;
        this.saleAfterBean = saleAfterBean;
        this.saleAfterItemBean = saleAfterItemBean;
        this.transportArrayBean = transportArrayBean;
        this.transportBean = transportBean;
    }

    /**
     * Returns null for a null warehouse and otherwise a new list.
     */
    public static List<WarehouseItemBean> transfer(WarehouseBean warehouseBean) {
        if (warehouseBean == null)
            return null;
        int size = ArrayUtil.size(warehouseBean.mSaleAfterBeanList) + ArrayUtil.size(warehouseBean.mTransportBeanList);
        // Capacity assumes about four rows per order; for example, 2 after-sale plus 3 transport
        // orders reserve 20 slots.
        List<WarehouseItemBean> beanList = new ArrayList<>(size * 4);
        //售后单
        if (ArrayUtil.hasData(warehouseBean.mSaleAfterBeanList)) {
            // size is reused here as the after-sale order count.
            size = warehouseBean.mSaleAfterBeanList.size();
            for (int i = 0; i < size; i++) {
                TransportSaleAfterBean saleAfterBean = warehouseBean.mSaleAfterBeanList.get(i);
                beanList.add(new WarehouseItemBean(TYPE_SALE_AFTER_HEAD, saleAfterBean, null, null, null));
                if (ArrayUtil.hasData(saleAfterBean.getItems())) {
                    for (TransportSaleAfterBean.ItemsEntity orderItem : saleAfterBean.getItems()) {
                        beanList.add(new WarehouseItemBean(TYPE_SALE_AFTER_ITEM, saleAfterBean, orderItem, null, null));
                    }
                    // Sets the flag on the input's own last item; this code only ever sets it to
                    // true and never clears it on other items.
                    saleAfterBean.getItems().get(saleAfterBean.getItems().size() - 1).isLastBean = true;
                }
                // The after-sale foot row holds no beans and is added even when the order has no
                // items.
                beanList.add(new WarehouseItemBean(TYPE_SALE_AFTER_FOOT, null, null, null, null));
            }
        }
        //转运单
        if (ArrayUtil.hasData(warehouseBean.mTransportBeanList)) {
            size = warehouseBean.mTransportBeanList.size();
            for (int i = 0; i < size; i++) {
                TransportArrayBean transportArrayBean = warehouseBean.mTransportBeanList.get(i);
                beanList.add(new WarehouseItemBean(TYPE_TRANSPORT_HEAD, null, null, transportArrayBean, null));
                if (ArrayUtil.hasData(transportArrayBean.getItems())) {
                    for (TransportBean orderItem : transportArrayBean.getItems()) {
                        beanList.add(new WarehouseItemBean(TYPE_TRANSPORT_ITEM, null, null, transportArrayBean, orderItem));
                    }
                    transportArrayBean.getItems().get(transportArrayBean.getItems().size() - 1).isLastBean = true;
                    // A transport foot row is added only when the order has items and
                    // isMergeWeight() is true; an order with two items gives head, item, item and
                    // then, if merged, foot.
                    if (transportArrayBean.isMergeWeight()) {
                        beanList.add(new WarehouseItemBean(TYPE_TRANSPORT_FOOT, null, null, transportArrayBean, null));
                    }
                }
            }
        }
        return beanList;
    }
}
