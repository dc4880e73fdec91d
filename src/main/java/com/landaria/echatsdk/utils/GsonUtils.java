package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.model.Model;

public class GsonUtils {
    public static String toJson(Model model) {
        return null;
    }

    public static T fromJson(String jsonString, Class<T> clazz) {
        return null;
    }
}
