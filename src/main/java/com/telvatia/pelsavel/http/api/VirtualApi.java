/*
 * Static wrappers that turn virtual-goods requests into HTTP calls through HttpUtil. Each method
 * gets its endpoint from UrlProvider and passes the caller's callback and tag through unchanged.
 * Simple arguments travel as a String-to-String map. Order creation is serialized to a JSON body
 * with fastjson, and the order-detail call builds its URL from the user id stored in LoginPrefer.
 * No state is kept between calls, and results arrive only through the callback.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.daigou.DaigouOrderDetailBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderReqBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderResBean;
import com.telvatia.pelsavel.http.bean.virtual.OrderConfirmResBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;

import java.util.HashMap;
import java.util.Map;

/**
 * @ Overview    : 虚拟商品客户端接口
 */

public class VirtualApi {

    /**
     * 获取虚拟商品详情-new
     *
     * @param spuCode
     * @param callback
     * @param tag
     */
    public static void getVirtualGoodsDetail(String spuCode, HttpBaseResponseCallback<VirtualGoodsBean> callback, Object tag){
        // The SPU code is the only form field of this POST; a null spuCode is put into the map as
        // null.
        Map<String,String> map = new HashMap<>();
        map.put("spuCode",spuCode);
        HttpUtil.post(UrlProvider.getVirtualGoodsDetail(),map,callback,tag);
    }
    /**
     * Reads the same UrlProvider endpoint as getVirtualGoodsDetail, but by GET, and sends name
     * alongside spuCode in its parameter map.
     */
    public static void getRewardGoodsDetail(String spuCode,String name, HttpBaseResponseCallback<VirtualGoodsBean> callback, Object tag){
        Map<String,String> map=new HashMap<>();
        map.put("spuCode",spuCode);
        map.put("name",name);
        HttpUtil.get(UrlProvider.getVirtualGoodsDetail(),map,callback,tag);
    }
    /**
     * 获取商品规格信息
     *
     * @param spuCode
     * @param selectedSku
     * @param num
     * @param callback
     * @param tag
     */
    public static void getVirtualGoodsConfirmInfo(String spuCode, String selectedSku, int num, HttpBaseResponseCallback<OrderConfirmResBean> callback, Object tag) {
        String url=UrlProvider.getVirtualGoodsConfirm();
        Map<String, String> map = new HashMap<>();
        map.put("spuCode", spuCode);
        map.put("selectedSku", selectedSku);
        // num becomes text by concatenation, so 3 is sent as "3"; nothing here checks its range,
        // so 0 goes out as "0".
        map.put("num", num + "");
        HttpUtil.post(url, map, callback, tag);
    }

    /***
     * 创建虚拟商品订单
     * @param virtualOrderData
     * @param callback
     * @param tag
     */

    public static void createVirtualOrder(CreateOrderReqBean virtualOrderData, HttpBaseResponseCallback<CreateOrderResBean> callback, Object tag) {
        // fastjson serializes the whole request bean into one JSON string, which becomes the POST
        // body.
        HttpUtil.postWithJsonString(UrlProvider.createVirtualOrder(), JSON.toJSONString(virtualOrderData), callback, tag);
    }

    public static void canBuy(HttpBaseResponseCallback<String> callback,Object tag){
        // No parameters are sent, and the answer is delivered to the callback as a raw String.
        HttpUtil.get(UrlProvider.getVirtualCanbuy(),null,callback,tag);
    }

    public static void getVirtualOrderDetail(String orderListOnItemNo, HttpBaseResponseCallback<DaigouOrderDetailBean> callback, Object tag) {
        // The user id is read from LoginPrefer at call time and built into the URL together with
        // the order item number; getV1 is given no parameter map.
        HttpUtil.getV1(UrlProvider.getVirtualDetailOrderUrl(LoginPrefer.getUserId(), orderListOnItemNo), null, callback, tag);

    }
}
