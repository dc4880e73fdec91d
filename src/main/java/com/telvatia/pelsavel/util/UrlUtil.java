/*
 * Parses query strings into key-to-value maps and wraps UTF-8 URL encoding and decoding. Both
 * getters build a fresh HashMap and pass the text after the first '?' to parseQuery. parseQuery
 * drops any '#' fragment, splits on '&' and decodes each value once. The two getters differ only
 * when the string has no '?'.
 */
package com.telvatia.pelsavel.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * url 参数和编码
 */
public class UrlUtil {

    /**
     * 取 url 的参数，值解码一次；没有 ? 时把整个串当参数部分
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isEmpty(url)) {
            return map;
        }
        int index = url.indexOf('?');
        parseQuery(index >= 0 ? url.substring(index + 1) : url, map);
        return map;
    }

    /**
     * 取 ? 后面的参数，值解码一次；没有参数时是空的 map
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isEmpty(url) || url.indexOf('?') < 0) {
            return map;
        }
        parseQuery(url.substring(url.indexOf('?') + 1), map);
        return map;
    }

    private static void parseQuery(String query, Map<String, String> map) {
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Empty pieces from 'a=1&&b=2' or a trailing '&' are skipped. On duplicate keys the later
        // pair wins, because put overwrites. Only values are decoded, never keys.
        for (String pair : query.split("&")) {
            if (StringUtil.isEmpty(pair)) {
                continue;
            }
            // Only the first '=' splits, so 'k=a=b' maps k to 'a=b', and a pair without '=' maps
            // to an empty string.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, eq), decodeUrl(pair.substring(eq + 1)));
            }
        }
    }

    public static String encodeUrl(String str) {
        if (str == null) {
            return null;
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * 解码失败时原样返回
     */
    public static String decodeUrl(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Besides %-escapes, URLDecoder also turns '+' into a space, so 'a+b' decodes to 'a
            // b'.
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }
}
