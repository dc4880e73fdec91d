/*
 * Wraps package calls: a plain GET by express number, a signed form POST for the mall express
 * lookup, and two POSTs that send a caller-supplied body string to a URL ending in
 * userId/packageId. Only queryMallExpress signs its parameters.
 */
package com.telvatia.pelsavel.api;

import com.telvatia.pelsavel.http.URLRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class APIPackage {
    public static String queryExpress(String expressNo) {
        // The express number is the only query parameter and is sent without a signature.
        return HttpClientUtil.get(URLRequest.URL_PACKAGE_QUERY_EXPRESS + "?express_no=" + expressNo);
    }

    public static String queryMallExpress(String expressNo, String deliveryId, String companyId, String areaId) {
        Map<String, String> param = new HashMap<>();
        param.put("expressNo", expressNo);
        param.put("deliveryId", deliveryId);
        param.put("companyId", companyId);
        param.put("areaId", areaId);
        HttpClientUtil.setParams(param);
        String signature = HttpClientUtil.signParams(param, "SIGN_KEY_PLACEHOLDER", false);
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The form repeats the four signed fields after setParams, so the posted values are the
        // ones the signature was computed over.
        HttpClientUtil.setParams(bodyBuilder);
        bodyBuilder.add("expressNo", expressNo).add("deliveryId", deliveryId).add("companyId", companyId).add("areaId", areaId);
        bodyBuilder.add("signature", signature);
        return HttpClientUtil.post(URLRequest.URL_MALL_QUERY_EXPRESS, bodyBuilder.build());
    }

    public static String receivingPackage(String userId, String packageId, String bodyJson) {
        return HttpClientUtil.post(URLRequest.URL_PACKAGE_RECEIVING + userId + "/" + packageId, bodyJson);
    }

    public static String receivingMallPackage(String userId, String packageId, String bodyJson) {
        return HttpClientUtil.post(URLRequest.URL_MALL_PACKAGE_RECEIVING + userId + "/" + packageId, bodyJson);
    }
}
