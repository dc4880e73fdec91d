/*
 * Keeps one KeyValueStore per store name, each backed by a CacheDiskUtils disk cache obtained for
 * that same name. Callers fetch a store with getInstance, then write strings with or without an
 * expiry, read them back with a fallback default, or remove them.
 */
package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.core.utils.CacheDiskUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字分开的键值存储（服务 CDN 列表等），存在 CacheDiskUtils 的磁盘缓存里，可设过期时间。
 */
public class KeyValueStore {
    /**
     * Holds one store per name. It is only read or written inside the synchronized getInstance, so
     * two threads asking for the same name get the same object.
     */
    private static final Map<String, KeyValueStore> INSTANCES = new HashMap<>();
    private final CacheDiskUtils cache;

    private KeyValueStore(String name) {
        this.cache = CacheDiskUtils.getInstance(name);
    }

    public String getString(String key, Object defaultValue) {
        // A non-string default is turned into text first, so 30 becomes "30". A null default stays
        // null.
        return getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public String getString(String key, String defaultValue) {
        String value = cache.getString(key);
        return value == null ? defaultValue : value;
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public void put(String key, String value) {
        // Passes -1 in the place where the other overload takes the seconds until expiry.
        cache.put(key, value, -1);
    }

    public static synchronized KeyValueStore getInstance(String name) {
        KeyValueStore instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new KeyValueStore(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    /** saveTime 秒后过期 */
    public void put(String key, String value, int saveTime) {
        cache.put(key, value, saveTime);
    }
}
