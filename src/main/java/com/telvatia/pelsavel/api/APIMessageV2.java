/*
 * Sends signed GETs for a paged message list and for marking one message as read. Each builds a
 * map, runs setParams, signs the map and appends it as a query string.
 */
package com.telvatia.pelsavel.api;

import com.telvatia.pelsavel.http.URLRequest;

import java.util.HashMap;
import java.util.Map;

public class APIMessageV2 {
    public static String getMessageList(String userId, String page, String pageSize) {
        Map param = new HashMap<>();
        param.put("user_id", userId);
        param.put("page", page);
        param.put("pageSize", pageSize);
        // setParams runs before signing, so any entries it adds are part of the signed input,
        // while the signature itself is added afterwards and is not.
        HttpClientUtil.setParams(param);
        param.put("signature", HttpClientUtil.signParams(param, "SIGN_KEY_PLACEHOLDER", false));
        return HttpClientUtil.get(URLRequest.URL_MESSAGE_MGSLIST + "?" + HttpClientUtil.getParamsString(param));
    }

    public static String setSingleMsgRead(String userId, String value) {
        Map param = new HashMap<>();
        param.put("user_id", userId);
        param.put("msgId", value);
        HttpClientUtil.setParams(param);
        param.put("signature", HttpClientUtil.signParams(param, "SIGN_KEY_PLACEHOLDER", false));
        return HttpClientUtil.get(URLRequest.URL_MESSAGE_SINGLEREAD + "?" + HttpClientUtil.getParamsString(param));
    }
}
