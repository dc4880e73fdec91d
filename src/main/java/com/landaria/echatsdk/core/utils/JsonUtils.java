package com.landaria.echatsdk.core.utils;

import android.content.Context;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject fromJson(String msg) {
        return null;
    }

    public static Context getString(JSONObject jsonObject, String string) {
        return null;
    }

    public static Object getLong(JSONObject jsonObject, String string) {
        return null;
    }

    public static Object toMapObj(JSONObject jsonObject) {
        return null;
    }
}
