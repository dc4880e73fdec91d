package com.landaria.echatsdk.core.utils;

public class ConvertUtils {
    public static int dp2px(int i) {
        return 0;
    }

    public static long millis2TimeSpan(int nowMills, int i) {
        return 0L;
    }
}
