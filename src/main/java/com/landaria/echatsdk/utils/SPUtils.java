package com.landaria.echatsdk.utils;

public class SPUtils {
    public String getString(String string, String string2) {
        return null;
    }

    public static SPUtils getInstance(String string) {
        return null;
    }

    public void put(String string, String robotNickName, boolean flag) {
    }
}
