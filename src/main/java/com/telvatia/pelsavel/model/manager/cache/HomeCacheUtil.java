/*
 * Caches an API object as a JSON string in CachePrefer under a key the caller chooses, and parses
 * it back into the given class, so a screen can show the last data first.
 */
package com.telvatia.pelsavel.model.manager.cache;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 首页/发现页接口数据缓存，下次进入时先展示缓存
 */
public class HomeCacheUtil {

    public static <T> void saveData(T data, Class<T> clazz, String key) {
        // A null object leaves the earlier cache in place rather than clearing it.
        if (data == null) {
            return;
        }
        CachePrefer.getInstance().setLargeString(key, JSON.toJSONString(data));
    }

    public static <T> T getData(Class<T> clazz, String key) {
        String json = CachePrefer.getInstance().getLargeString(key, null);
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        // Corrupt or mismatched JSON returns null, the same as a missing entry.
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
