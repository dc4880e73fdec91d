/*
 * Static wrappers that send additional-service requests to fixed endpoints from UrlProvider and
 * hand the typed result to the caller's callback. Two methods forward a JSON body the caller has
 * already built. The other two build a small string map and post it as JSON params. No state is
 * kept, so each call is independent.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

import java.util.HashMap;

public class AdditionalApi {
    /**
     * The body is sent unchanged, so the caller must serialise it into the form the cost endpoint
     * expects; the reply is typed as AdditionalCost.
     */
    public static void serviceCost(String body,HttpBaseResponseCallback<AdditionalCost> callBack, Object TAG) {
        HttpUtil.postWithJsonString(UrlProvider.getAddtionCostUrl(),body,callBack,TAG);
    }

    public static void createOrder(String body,HttpBaseResponseCallback<TradeNumberBean> callBack, Object TAG) {
        HttpUtil.postWithJsonString(UrlProvider.getAdditionCreateOrderUrl(),body,callBack,TAG);
    }

    /**
     * Both keys are put even when a value is null; the reply is typed as TradeNumberBean, the same
     * as createOrder.
     */
    public static void payServiceOrder(String serviceOrderId,String orderState,HttpBaseResponseCallback<TradeNumberBean> callback, Object TAG) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("serviceOrderId",serviceOrderId);
        map.put("orderState",orderState);
        HttpUtil.postWithJsonParams(UrlProvider.payServiceOrder(),map,callback,TAG);
    }

    /**
     * The order is identified by its service barcode rather than by the serviceOrderId that
     * payServiceOrder uses.
     */
    public static void cancelServiceOrder(String serviceBarcode,HttpBaseResponseCallback<Object> callback, Object TAG) {
        HashMap<String,String> map = new HashMap<>();
        map.put("serviceBarcode",serviceBarcode);
        HttpUtil.postWithJsonParams(UrlProvider.cancelServiceOrder(),map,callback,TAG);
    }
}
