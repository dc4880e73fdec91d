/*
 * After-sale requests for mall orders and logistics packages. Each static method builds its
 * request from its arguments and hands it to HttpUtil with a UrlProvider URL. applyReturnGoods and
 * pkgSaleAfterCommit serialize their own JSON bodies, with Gson and fastjson respectively. The
 * logistics read and the logistics submit share one URL and are told apart by GET versus POST.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.saleafter.PkgSaleAfterInfo;
import com.telvatia.pelsavel.http.bean.saleafter.ReturnGoodsInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.params.SaleAfterParam;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class SaleAfterApi {


    public static void applyReturnGoods(boolean isChargeback,
                                        String orderId,
                                        String reason,
                                        String remark,
                                        String remarkMsg,
                                        String notifyMsg, HttpBaseResponseCallback2<String> callback, Object tag) {
        String userId = LoginPrefer.getUserId();
        JsonObject object = new JsonObject();
        // isChargeback selects "chargeback", otherwise "replacement". Key casing is mixed, with
        // Remark, Reason and From capitalized, and is sent exactly as written; From is always an
        // empty string.
        object.addProperty("applyType", isChargeback ? "chargeback" : "replacement");
        object.addProperty("Remark", remark);
        object.addProperty("Reason", reason);
        object.addProperty("remarkMsg", remarkMsg);// 备注内容。
        object.addProperty("notifyMsg", notifyMsg);// 留言内容
        object.addProperty("From", "");
        String content = object.toString();
        // The JSON text goes out through putV1, with the current user id and orderId in the URL
        // rather than in the body.
        HttpUtil.putV1(UrlProvider.getApplyReturnGoods(userId, orderId), content, callback, tag);
    }

    public static void getApplyReturnGoodsInfo(String mallOrderId, String externalId, HttpBaseResponseCallback<ReturnGoodsInfo> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // mallOrderId is sent under orderId and externalId under itemId.
        params.put("orderId", mallOrderId);
        params.put("itemId", externalId);
        HttpUtil.post(UrlProvider.getApplyReturnGoodsInfoUrl(), params, callback, tag);
    }

    /**
     * 获取物流售后信息
     *
     * @param packageId
     */
    public static void getPkgSaleAfterInfo(String packageId, HttpBaseResponseCallback<PkgSaleAfterInfo> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("packageId", packageId);
        HttpUtil.get(UrlProvider.getPkgSaleAfterInfo(), params, callback, tag);
    }

    /**
     * 提交物流售后信息
     *
     * @param packageId  外包装包裹号
     * @param remark     描述
     * @param reason     售后原因
     * @param type       单号类型
     * @param parcelNum  快递单号/物流单号
     * @param imageArray 图片数组
     */
    public static void pkgSaleAfterCommit(String packageId,
                                          String remark,
                                          int reason,
                                          int type,
                                          List<String> imageArray,
                                          HttpBaseResponseCallback<String> callback, Object tag) {
        // Body field names come from how fastjson serializes SaleAfterParam, not from this method;
        // the URL is the same one getPkgSaleAfterInfo reads with GET.
        HttpUtil.postWithJsonString(UrlProvider.getPkgSaleAfterInfo(),
                JSON.toJSONString(new SaleAfterParam(packageId, remark, reason, type, imageArray)), callback, tag);
    }
}
