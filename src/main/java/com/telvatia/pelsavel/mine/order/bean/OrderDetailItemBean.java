/*
 * Flattens a package order detail into one row bean per item for display. transfer walks each
 * delivery group in NewItems and emits one bean for every entry of that group's ItemDatas. Each
 * row carries the package-level fields copied from the source, plus the group's waybill number and
 * delivery company. It also holds its 1-based index within the group and a flag that marks whether
 * it opens the group.
 */
package com.telvatia.pelsavel.mine.order.bean;

import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailItemBean {
    public int OrderPkgId;
    public String OrderPkgNo;
    public int OrderPkgType;
    public String WaybillNum;
    public int DeliveryCompanyId;
    public String OrderState;
    /**
     * This is the row's 1-based index within its delivery group, not the group's number.
     */
    public int belongDilivery;
    /**
     * Set only on the first row of each group; every later row in the group gets isShowDistance
     * instead.
     */
    public boolean isShowDelivery;
    public boolean isShowDistance;
    public String orderAddServiceNotice;
    public OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemData;

    public static List<OrderDetailItemBean> transfer(OrderPkgDetailBean orderPkgDetailBean) {
        // Stays null, not empty, when NewItems has no data, so callers must check for null; a
        // group with no ItemDatas adds no rows.
        List<OrderDetailItemBean> list = null;
        if (ArrayUtil.hasData(orderPkgDetailBean.NewItems)) {
            list = new ArrayList<>();
            for (OrderPkgDetailBean.NewItemsBean newItemsBean : orderPkgDetailBean.NewItems) {
                if (ArrayUtil.hasData(newItemsBean.ItemDatas)) {
                    // flatten each delivery's item datas into one list
                    for (int i = 0; i < newItemsBean.ItemDatas.size(); i++) {
                        OrderDetailItemBean createItemBean = new OrderDetailItemBean();
                        // Example: groups with 2 and 1 entries give rows numbered 1, 2 and 1, with
                        // isShowDelivery on the first and third rows.
                        createItemBean.belongDilivery = i + 1;
                        createItemBean.DeliveryCompanyId = newItemsBean.DeliveryCompanyId;
                        createItemBean.WaybillNum = newItemsBean.WaybillNum;

                        // copy
                        createItemBean.OrderPkgType = orderPkgDetailBean.OrderPkgType;
                        createItemBean.OrderPkgNo = orderPkgDetailBean.OrderPkgNo;
                        createItemBean.OrderPkgId = orderPkgDetailBean.OrderPkgId;
                        createItemBean.OrderState = orderPkgDetailBean.OrderState;
                        createItemBean.orderAddServiceNotice = orderPkgDetailBean.orderAddServiceNotice;

                        OrderPkgDetailBean.NewItemsBean.ItemDatasBean dataBean = newItemsBean.ItemDatas.get(i);
                        if (i == 0) {
                            createItemBean.isShowDelivery = true;
                        } else {
                            createItemBean.isShowDistance = true;
                        }
                        // Writes the currency symbol into the source's own ItemDatasBean, so the
                        // input is changed and the row shares that same object.
                        dataBean.currencySymbol = orderPkgDetailBean.currencySymbol;
                        createItemBean.itemData = dataBean;
                        list.add(createItemBean);
                    }
                }
            }
        }
        return list;
    }
}
