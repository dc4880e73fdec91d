package com.landaria.echatsdk.core.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    /**
     * 把参数拼到 chatUrl 后（已有 ? 时用 &），跳过空值；encode 为 true 时值按 UTF-8 编码。
     */
    public static String appendParams(String chatUrl, HashMap<String,String> params, boolean encode) {
        if (chatUrl == null || params == null || params.isEmpty()) {
            return chatUrl;
        }
        StringBuilder sb = new StringBuilder(chatUrl);
        boolean hasQuery = chatUrl.contains("?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (!hasQuery) {
                sb.append('?');
                hasQuery = true;
            } else if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode ? encode(entry.getValue()) : entry.getValue());
        }
        return sb.toString();
    }

    public static String appendParams(String baseUrl, HashMap<String,String> map) {
        return appendParams(baseUrl, map, true);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
