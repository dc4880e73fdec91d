package com.landaria.echatsdk.utils;

public class ConvertUtils {
    public static Object byte2MemorySize(long finalUploadFileSize, int i) {
        return null;
    }

    public static Object dp2px(int i) {
        return null;
    }

    public static Long millis2TimeSpan(Object nowMills, int i) {
        return null;
    }
}
