package com.landaria.echatsdk.utils;

import java.util.Map;

public class XMLUtils {
    public static Object map2xml(Map<String,Object> map, String string) {
        return null;
    }

    public static String formatXml(Object objectValue) {
        return null;
    }
}
