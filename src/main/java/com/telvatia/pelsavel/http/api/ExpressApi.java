/*
 * Looks up parcel carriers and tracking data, and reports shipping details to the backend. The two
 * tracking queries call a fixed external site through HttpUtil.getOriginal and return raw String
 * replies. The company list and the two save calls use UrlProvider URLs with the V1 HttpUtil
 * variants. Both save calls build their URL from the user id that LoginPrefer returns at call
 * time. The item-level save posts a string map as JSON; the order-level save sends a Gson
 * JsonObject string with PUT.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.express.ExpressCompanyBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.google.gson.JsonObject;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressApi {

    //获取快递公司匹配接口数据
    public static void query100ExpressCompany(String number, HttpCallback<String> callback, Object tag) {
        // The tracking number is encoded before it is appended, so characters such as
        // spaces or '&' keep their literal meaning; the reply is a raw String.
        HttpUtil.getOriginal("http://www.kuaidi100.com/autonumber/autoComNum?resultv2=1&text=" + Uri.encode(number), null, callback, tag);
    }

    //使用100查询快递信息
    public static void query100Express(String number, String code, HttpCallback<String> callback, Object tag) {
        // The number is encoded as above; the company code comes from the company match query.
        HttpUtil.getOriginal("http://www.kuaidi100.com/query?type=" + code + "&postid=" + Uri.encode(number), null, callback, tag);
    }

    //获取快递公司列表
    public static void getExpressList(HttpBaseResponseCallback<List<ExpressCompanyBean>> callback, Object tag) {
        // Hits the same endpoint as getExpressListString; the two methods differ only in the
        // callback they pass.
        HttpUtil.getV1(UrlProvider.getExpressList(), null, callback, tag);
    }

    //获取快递公司列表
    public static void getExpressListString(HttpCallback<String> callback, Object tag) {
        HttpUtil.getV1(UrlProvider.getExpressList(), null, callback, tag);
    }


    //入库拍照后将订单号/物流单号/快递公司发送给后台保存
    public static void fullExpress(String itemId, String itemStatus, String deliveryno, String deliveryCompany, int reqWarehouseId, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // Platform is fixed to "2" on every request from this method.
        params.put("Platform", "2");
        params.put("ItemId", itemId);
        params.put("itemStatus", itemStatus);
        params.put("Deliveryno", deliveryno);
        params.put("DeliveryCompany", deliveryCompany);
        // The int warehouse id is concatenated into a string because the map holds only strings;
        // for example, 15 becomes "15".
        params.put("warehouseId", reqWarehouseId+"");
        // LoginPrefer.getUserId() is read when the request is built, so the URL carries whichever
        // user id is stored at that moment.
        HttpUtil.postWithJsonParamsV1(UrlProvider.getFullExpressUrl(LoginPrefer.getUserId()), params, callback, tag);
    }

    //装箱拍照后将订单号/物流单号/快递公司发送给后台保存
    public static void fullAllExpress(String orderId, String deliveryno, String deliveryCompany, int reqWarehouseId, HttpBaseResponseCallback<String> callback, Object tag) {
        // Unlike fullExpress, this sends no Platform or item status, and the body is a JsonObject
        // serialised to text for a PUT.
        JsonObject object = new JsonObject();
        object.addProperty("OrderId", orderId);
        object.addProperty("Deliveryno", deliveryno);
        object.addProperty("DeliveryCompany", deliveryCompany);
        // warehouseId goes into the JSON as a string value, so 15 is sent as "15", not as a
        // number.
        object.addProperty("warehouseId", reqWarehouseId+"");
        HttpUtil.putV1(UrlProvider.getFullAllExpressUrl(LoginPrefer.getUserId()), object.toString(), callback, tag);
    }
}
