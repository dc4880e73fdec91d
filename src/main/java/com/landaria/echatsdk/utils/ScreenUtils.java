package com.landaria.echatsdk.utils;

public class ScreenUtils {
    public static int getScreenHeight() {
        return 0;
    }
}
