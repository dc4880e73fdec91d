/*
 * Reads org.json objects leniently. Parsing and field lookups return null instead of throwing when
 * the text is empty or malformed, the key is absent, or its value is JSON null.
 */
package com.landaria.echatsdk.core.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * org.json 读取辅助，取不到时返回 null。
 */
public final class JsonUtils {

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

    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        // optString converts non-string values, so a stored number 5 comes back as "5".
        return jsonObject.optString(key);
    }

    public static Long getLong(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        try {
            // A numeric string such as "12" is coerced to 12. Text that is not a number throws
            // here and yields null.
            return jsonObject.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Map<String, Object> toMapObj(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);
            // JSON null becomes a Java null. Nested objects and arrays are stored as JSONObject
            // and JSONArray without conversion.
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
