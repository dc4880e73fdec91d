/*
 * Appends query parameters to a chat URL by delegating to UrlUtils.appendParams.
 */
package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.core.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天页地址拼参数，交给 core.utils.UrlUtils；值按原样拼接（需要编码的值调用方已编码）。
 */
public class UrlParamUtils {
    /**
     * Wraps the single key and value in a map and reuses appendParams.
     */
    public static String appendParam(String chatUrl, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return appendParams(chatUrl, params);
    }

    public static String appendParams(String chatUrl, Map<String,String> map) {
        // A null map leaves the URL unchanged. Otherwise the map is copied into a new HashMap
        // before it is passed on.
        return map == null ? chatUrl : UrlUtils.appendParams(chatUrl, new HashMap<>(map), false);
    }
}
