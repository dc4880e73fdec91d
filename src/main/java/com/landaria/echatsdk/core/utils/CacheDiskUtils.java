package com.landaria.echatsdk.core.utils;

import android.content.Context;

public class CacheDiskUtils {
    public String getString(String string) {
        return null;
    }

    public static CacheDiskUtils getInstance(String string) {
        return null;
    }

    public void remove(String string) {
    }

    public void put(String string, Object objectValue, int i) {
    }
}
