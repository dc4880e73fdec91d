package com.landaria.echatsdk.core.utils;

import android.content.Context;

public class SPUtils {
    public String getString(String string, String string2) {
        return null;
    }

    public boolean getBoolean(String string, boolean flag) {
        return false;
    }

    public void put(String string, boolean publicNeedUpload, boolean flag) {
    }

    public static SPUtils getInstance(String string) {
        return null;
    }

    public void remove(String string, boolean flag) {
    }

    public void put(String string, String string2, boolean flag) {
    }

    public Long getLong(String string, int i) {
        return null;
    }

    public int getInt(String string, int slotAssets) {
        return 0;
    }

    public void put(String string, int slotType, boolean flag) {
    }

    public void put(String string, long lastUpdateTime, boolean flag) {
    }

    public void put(String string, long updateInterval) {
    }
}
