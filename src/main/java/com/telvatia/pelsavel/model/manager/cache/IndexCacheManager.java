/*
 * Caches three home screen lists (floors, shopping times and categories), each as a JSON array
 * string in CachePrefer under its own fixed key. Every public save or get forwards to the private
 * save and get helpers. These serialize with fastjson and parse back into a list of the element
 * class.
 */
package com.telvatia.pelsavel.model.manager.cache;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexCategoryBean;
import com.telvatia.pelsavel.http.bean.home.index.IndexShoppingTimeItem;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

/**
 * 首页楼层、购物时间、分类的缓存
 */
public class IndexCacheManager {

    /**
     * The keys carry no user id, so these caches are shared by whoever is logged in.
     */
    private static final String KEY_FLOOR = "index_floor_data";
    private static final String KEY_SHOPPING_TIME = "index_shopping_time";
    private static final String KEY_CATEGORY = "index_category";

    public static void saveFloorData(List<IndexFloorItem> list) {
        save(KEY_FLOOR, list);
    }

    public static List<IndexFloorItem> getFloorData() {
        return get(KEY_FLOOR, IndexFloorItem.class);
    }

    public static void saveShoppingTime(List<IndexShoppingTimeItem> list) {
        save(KEY_SHOPPING_TIME, list);
    }

    public static List<IndexShoppingTimeItem> getShoppingTime() {
        return get(KEY_SHOPPING_TIME, IndexShoppingTimeItem.class);
    }

    public static void saveCategoryList(List<IndexCategoryBean> list) {
        save(KEY_CATEGORY, list);
    }

    public static List<IndexCategoryBean> getCategory() {
        return get(KEY_CATEGORY, IndexCategoryBean.class);
    }

    private static void save(String key, List<?> list) {
        // A null list leaves the previous cache untouched. An empty list is stored as "[]" and
        // reads back as an empty list.
        if (list == null) {
            return;
        }
        CachePrefer.getInstance().setLargeString(key, JSON.toJSONString(list));
    }

    private static <T> List<T> get(String key, Class<T> clazz) {
        String json = CachePrefer.getInstance().getLargeString(key, null);
        // A missing cache returns null rather than an empty list, so callers can tell "never
        // cached" apart from "cached empty".
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON also returns null instead of throwing.
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
