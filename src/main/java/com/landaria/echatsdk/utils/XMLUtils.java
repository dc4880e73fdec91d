/*
 * Both methods return null for every input, so neither builds nor formats XML.
 */
package com.landaria.echatsdk.utils;

import java.util.Map;

public class XMLUtils {
    public static Object map2xml(Map<String,Object> map, String rootName) {
        return null;
    }

    public static String formatXml(Object xml) {
        return null;
    }
}
