package com.landaria.echatsdk.core.utils;

public class SDCardUtils {
    public static boolean isSDCardEnableByEnvironment() {
        return false;
    }

    public static Object getSDCardPathByEnvironment() {
        return null;
    }
}
