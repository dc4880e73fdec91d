/*
 * Static map from a page key to that page's tip lines. Setting a key replaces its list, and an
 * unknown key returns null.
 */
package com.telvatia.pelsavel.model.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓库提示（内存），按key区分不同页面
 */
public class WarehouseTipData {

    private static final Map<String, List<String>> sTipData = new HashMap<>();

    public static void setZyWarehouseTipData(List<String> tips, String key) {
        sTipData.put(key, tips);
    }

    public static List<String> getZyWarehouseTipData(String key) {
        return sTipData.get(key);
    }
}
