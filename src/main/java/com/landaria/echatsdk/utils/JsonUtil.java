/*
 * Converts between JSON text and objects with a Gson that leaves characters such as <, >, & and =
 * unescaped, and wraps org.json parsing. Each reader returns null for empty input or a parse
 * failure instead of throwing, and toMap returns an empty map for null. Converting a map to a bean
 * goes through JSON text, from map to string to object.
 */
package com.landaria.echatsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON 与对象互转（Gson），以及 org.json 的读取辅助。
 */
public final class JsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 解析失败或为空时返回 null。
     */
    public static JSONObject fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toJSON(Object object) {
        // Null gives null rather than the text "null" that Gson would produce.
        return object == null ? null : GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return toBean(json, clazz, true);
    }

    /**
     * @param logError 解析失败时是否记录日志
     */
    public static <T> T toBean(String json, Class<T> clazz, boolean logError) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            if (logError) {
                LogUtils.eTag("JsonUtil", e);
            }
            return null;
        }
    }

    public static <T> T toBean(Map<String, Object> map, Class<T> clazz) {
        return map == null ? null : toBean(GSON.toJson(map), clazz);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        return toBean(json, clazz);
    }

    /**
     * 第一层键值转成 Map，值按原样保留（字符串、数字或嵌套的 JSONObject）。
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> toMap(JSONObject jsonObject) {
        Map<String, V> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);
            // JSONObject.NULL, the org.json marker for a JSON null, becomes a real null. The cast
            // to V is unchecked, so a wrong V only fails where a value is read as that type.
            map.put(key, (V) (value == JSONObject.NULL ? null : value));
        }
        return map;
    }
}
