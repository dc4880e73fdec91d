package com.landaria.echatsdk.core.utils;

public class CacheDiskUtils {
    private static CacheDiskUtils instance;

    public String getString(String string) {
        return null;
    }

    public static synchronized CacheDiskUtils getInstance(String string) {
        if (instance == null) {
            instance = new CacheDiskUtils();
        }
        return instance;
    }

    public void remove(String string) {
    }

    public void put(String string, Object objectValue, int i) {
    }
}
