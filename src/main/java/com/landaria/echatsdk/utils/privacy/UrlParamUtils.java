package com.landaria.echatsdk.utils.privacy;

import java.util.Map;

public class UrlParamUtils {
    public static Object appendParam(String chatUrl, String string, String string2) {
        return null;
    }

    public static Object appendParams(String chatUrl, Map<String,String> map) {
        return null;
    }
}
