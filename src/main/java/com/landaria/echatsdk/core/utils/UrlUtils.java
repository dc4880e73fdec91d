package com.landaria.echatsdk.core.utils;

import java.util.HashMap;

public class UrlUtils {
    public static String appendParams(String chatUrl, HashMap<String,String> params, boolean flag) {
        return null;
    }

    public static String appendParams(String baseUrl, HashMap<String,String> map) {
        return null;
    }
}
