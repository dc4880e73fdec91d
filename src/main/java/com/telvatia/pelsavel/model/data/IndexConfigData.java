/*
 * Keeps home page data in static fields for the life of the process. It holds the banner response,
 * floor items per category key, the time each category was last requested and the time the floors
 * were last refreshed. Nothing here is persisted, so every value starts empty or 0 after a
 * restart.
 */
package com.telvatia.pelsavel.model.data;

import com.telvatia.pelsavel.http.bean.home.index.FloorDataItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexBannerResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页配置数据（内存），用于控制楼层数据的刷新间隔
 */
public class IndexConfigData {

    private static IndexBannerResponse sIndexBannerData;
    private static final Map<String, List<FloorDataItem>> sCatData = new HashMap<>();
    /**
     * Keyed by the same category string as sCatData; values are System.currentTimeMillis readings.
     */
    private static final Map<String, Long> sLastRequestCatTime = new HashMap<>();
    private static long sLastRefreshFloorTime;

    public static IndexBannerResponse getIndexbannerData() {
        return sIndexBannerData;
    }

    public static void setIndexbannerData(IndexBannerResponse response) {
        sIndexBannerData = response;
    }

    public static List<FloorDataItem> getCatData(String cat) {
        return sCatData.get(cat);
    }

    public static void setCatData(String cat, List<FloorDataItem> data) {
        sCatData.put(cat, data);
    }

    public static long getLastRequestCatTime(String cat) {
        // A category that was never requested returns 0, so its gap to the current time is as
        // large as possible.
        Long time = sLastRequestCatTime.get(cat);
        return time == null ? 0 : time;
    }

    public static void setLastRequestCatTime(String cat) {
        sLastRequestCatTime.put(cat, System.currentTimeMillis());
    }

    public static long getLastRefreshFloorTime() {
        return sLastRefreshFloorTime;
    }

    //楼层刷新时记录时间
    public static void resfreshLastRefreshFloorTime() {
        sLastRefreshFloorTime = System.currentTimeMillis();
    }
}
