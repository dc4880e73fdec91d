/*
 * Two map helpers: one strips null-valued entries in place, the other reads a value as trimmed
 * text.
 */
package com.telvatia.pelsavel.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapUtil {
    /**
     * Only null values are removed, and empty strings stay; keys are gathered first because
     * removing inside the entrySet loop would break iteration.
     */
    public static void removeEmpty(Map<String, String> map) {
        if(map == null || map.size() == 0){
            return;
        }

        List<String> removeKeys = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                removeKeys.add(entry.getKey());
            }
        }

        if(ArrayUtil.hasData(removeKeys)){
            for(String key : removeKeys){
                map.remove(key);
            }
        }
    }

    /**
     * Yields the trimmed text of the value, or an empty string when the key is absent or mapped to
     * null.
     */
    public static String getString(String key,Map map){
        Object content = map.get(key);
        return content != null ? String.valueOf(content).trim() : "";
    }
}
