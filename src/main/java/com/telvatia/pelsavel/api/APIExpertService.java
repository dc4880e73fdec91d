/*
 * Builds signed requests for the expert-service detail, sent as a GET query string, and for a
 * reply, sent as a POST form. Both methods follow the same order: fill a map, pass it through
 * HttpClientUtil.setParams, sign it, then send the signature along with the same fields.
 */
package com.telvatia.pelsavel.api;

import com.telvatia.pelsavel.http.URLRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class APIExpertService {
    public static String getExpertServiceDetail(String userId, String value) {
        Map param = new HashMap<>();
        param.put("userId", userId);
        param.put("notifyId", value);
        HttpClientUtil.setParams(param);
        // The signature is put into the map only after signing, so it is not part of its own input
        // and then travels in the query string.
        param.put("signature", HttpClientUtil.signParams(param, "SIGN_KEY_PLACEHOLDER", false));
        return HttpClientUtil.get(URLRequest.URL_EXPERT_SERVICE_DETAIL + "?" + HttpClientUtil.getParamsString(param));
    }

    public static String replyExpertService(String userId, String notifyId, String content, String pics) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("content", content);
        param.put("notifyId", notifyId);
        param.put("pics", pics);
        HttpClientUtil.setParams(param);
        String signature = HttpClientUtil.signParams(param, "SIGN_KEY_PLACEHOLDER", false);
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The form body gets the same setParams call and the same four fields as the signed map,
        // so the posted values match the signed ones.
        HttpClientUtil.setParams(bodyBuilder);
        bodyBuilder.add("userId", userId).add("content", content).add("notifyId", notifyId).add("pics", pics);
        bodyBuilder.add("signature", signature);
        return HttpClientUtil.post(URLRequest.URL_EXPERT_SERVICE_REPLY, bodyBuilder.build());
    }
}
