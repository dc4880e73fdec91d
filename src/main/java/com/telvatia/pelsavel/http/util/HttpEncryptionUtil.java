/*
 * Builds request signatures. Sorted parameter maps are signed by `HttpClientUtil` with one of two
 * keys, while the header and tour signatures are MD5 hex of fixed string concatenations. `getMD5`
 * and `sha1` return an empty string instead of throwing when the digest algorithm is missing.
 */
package com.telvatia.pelsavel.http.util;

import com.telvatia.pelsavel.api.HttpClientUtil;
import com.telvatia.pelsavel.http.URLRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口签名
 */
public class HttpEncryptionUtil {

    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    private static final String TAOBAO_SIGN_KEY = "TAOBAO_SIGN_KEY_PLACEHOLDER";
    private static final String TOUR_SIGN_KEY = "TOUR_SIGN_KEY_PLACEHOLDER";

    //公共参数
    public static void setParams(HashMap<String, String> params) {
        HttpClientUtil.setParams(params);
    }

    //参数按名称排序后拼接 keyvalue 签名
    public static String signParams(Map<String, String> params, boolean encryptHmac) {
        return HttpClientUtil.signParams(params, SIGN_KEY, encryptHmac);
    }

    //参数按名称排序后拼接 key:value& 签名
    public static String signParams2(HashMap<String, String> params, boolean encryptHmac) {
        return HttpClientUtil.signParamsV2(params, SIGN_KEY, encryptHmac);
    }

    //淘宝开放平台签名
    public static String signParamsByTaobao(Map<String, String> params, boolean encryptHmac) {
        // `signParams` and `signParamsByTaobao` call the same `HttpClientUtil` method and differ
        // only in the key passed.
        return HttpClientUtil.signParams(params, TAOBAO_SIGN_KEY, encryptHmac);
    }

    /**
     * Converts the checked `NoSuchAlgorithmException` into an empty return so callers need no try
     * block.
     */
    public static String sha1(String info) {
        try {
            return HttpClientUtil.sha1(info);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    //请求头 sign
    public static String getSign(String timestamp) {
        // The timestamp comes first, then `URLRequest.USER_SECRET`. Swapping the order produces a
        // different digest.
        return getMD5(timestamp + URLRequest.USER_SECRET);
    }

    //旅游页面签名
    public static String getTourSign(String accessToken, String userId, String appVersion) {
        // Names and values are joined with no separators in the fixed order `accessToken`,
        // `appVersion`, `userId`, followed by `TOUR_SIGN_KEY`. For example, accessToken t,
        // appVersion 1 and userId u give the prefix `accessTokentappVersion1useru`.
        return getMD5("accessToken" + accessToken + "appVersion" + appVersion + "userId" + userId + TOUR_SIGN_KEY);
    }

    //32位小写md5
    public static String getMD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null text is hashed as the empty string, so null and "" give the same digest.
            byte[] bytes = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255. That yields `ff`
                // instead of a sign-extended `ffffffff`.
                String hex = Integer.toHexString(b & 0xFF);
                // Single-digit values get a leading zero, so 0x0a becomes `0a` and the 16 digest
                // bytes always make 32 characters.
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
