package com.landaria.echatsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.landaria.echatsdk.core.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字取的 SharedPreferences 读写；put/remove 的最后一个参数为 true 时同步提交。
 */
public final class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils p = INSTANCES.get(name);
        if (p == null) {
            p = new SPUtils(name);
            INSTANCES.put(name, p);
        }
        return p;
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean commit) {
        apply(sp.edit().putString(key, value), commit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean commit) {
        apply(sp.edit().putBoolean(key, value), commit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean commit) {
        apply(sp.edit().putInt(key, value), commit);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean commit) {
        apply(sp.edit().putLong(key, value), commit);
    }

    public void remove(String key) {
        remove(key, false);
    }

    public void remove(String key, boolean commit) {
        apply(sp.edit().remove(key), commit);
    }

    private static void apply(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
