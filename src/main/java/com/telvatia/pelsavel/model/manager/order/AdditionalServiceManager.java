/*
 * Prices one added service on an order item. It packs the arguments into a one-entry
 * AdditionalGoodsParam and sends it as JSON to AdditionalApi.serviceCost, which reports the cost
 * through the caller's callback.
 */
package com.telvatia.pelsavel.model.manager.order;

import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;

import java.util.ArrayList;

public class AdditionalServiceManager {

    /**
     * Argument names differ from the wire fields: orderGoodsNo becomes itemBarcode, goodsType
     * becomes scenario and goodsNum becomes quantity.
     */
    public static void getAdditionalCost(String orderNo, String orderGoodsNo, String serviceNo, int goodsType, int goodsNum, HttpBaseResponseCallback<AdditionalCost> callback, Object tag) {
        AdditionalGoodsParam params = new AdditionalGoodsParam();
        // A fresh list holding just this service is built on each call, so every request prices a
        // single item.
        params.goodsServiceList = new ArrayList<>();
        AdditionalGoodsParam.Service service = new AdditionalGoodsParam.Service();
        service.orderNo = orderNo;
        service.itemBarcode = orderGoodsNo;
        service.serviceNo = serviceNo;
        service.scenario = goodsType;
        service.quantity = goodsNum;
        params.goodsServiceList.add(service);

        AdditionalApi.serviceCost(params.toJsonString(), callback, tag);
    }
}
