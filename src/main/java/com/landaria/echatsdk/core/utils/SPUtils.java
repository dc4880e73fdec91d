package com.landaria.echatsdk.core.utils;

import android.content.Context;

public class SPUtils {
    public Context getString(String string, String string2) {
        return null;
    }

    public Object getBoolean(String string, boolean flag) {
        return null;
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

    public void getLong(String string, int i) {
    }

    public void getInt(String string, int slotAssets) {
    }

    public void put(String string, int slotType, boolean flag) {
    }

    public void put(String string, long lastUpdateTime, boolean flag) {
    }

    public void put(String string, long updateInterval) {
    }
}
