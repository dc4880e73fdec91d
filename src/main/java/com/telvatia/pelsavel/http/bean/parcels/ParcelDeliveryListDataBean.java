/*
 * Wraps one list of TransportDeliveryListBean delivery entries, with no logic.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.util.List;

public class ParcelDeliveryListDataBean {

    public List<TransportDeliveryListBean> deliveryList;
}
