package com.landaria.echatsdk.utils;

public class SPUtils {
    public void getString(String string, String string2) {
    }

    public static SPUtils getInstance(String string) {
        return null;
    }

    public void put(String string, String robotNickName, boolean flag) {
    }
}
