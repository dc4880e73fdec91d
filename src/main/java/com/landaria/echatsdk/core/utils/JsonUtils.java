package com.landaria.echatsdk.core.utils;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject fromJson(String msg) {
        return null;
    }

    public static Context getString(JSONObject jsonObject, String string) {
        return null;
    }

    public static Long getLong(JSONObject jsonObject, String string) {
        return null;
    }

    public static Map<String,Object> toMapObj(JSONObject jsonObject) {
        return null;
    }
}
