package com.landaria.echatsdk.utils.privacy;

import java.util.Map;

public class UrlParamUtils {
    public static String appendParam(String chatUrl, String string, String string2) {
        return null;
    }

    public static String appendParams(String chatUrl, Map<String,String> map) {
        return null;
    }
}
