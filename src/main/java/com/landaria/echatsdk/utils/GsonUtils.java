/*
 * Converts objects to and from JSON with one default Gson instance that is reused across calls.
 */
package com.landaria.echatsdk.utils;

import com.google.gson.Gson;

/**
 * Model 的 JSON 转换。
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
