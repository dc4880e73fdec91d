package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.model.Model;

public class GsonUtils {
    public static Object toJson(Model model) {
        return null;
    }

    public static Object fromJson(String jsonString, Class<T> clazz) {
        return null;
    }
}
