package com.landaria.echatsdk.core.utils;

public class ScreenUtils {
    public static Object getScreenResolution() {
        return null;
    }

    public static Object getScreenDensity() {
        return null;
    }

    public static int getScreenWidth() {
        return 0;
    }

    public static int getScreenHeight() {
        return 0;
    }
}
