package com.landaria.echatsdk.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static Object byte2MemorySize(long finalUploadFileSize, int i) {
        return null;
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Long millis2TimeSpan(Object nowMills, int i) {
        return null;
    }
}
