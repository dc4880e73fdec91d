package com.landaria.echatsdk.utils;

public class TimeUtils {
    public static Long getNowMills() {
        return null;
    }
}
