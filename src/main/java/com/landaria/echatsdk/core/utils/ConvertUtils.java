package com.landaria.echatsdk.core.utils;

import android.content.res.Resources;

/**
 * 单位换算。
 */
public final class ConvertUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 毫秒数换成以 unit 毫秒为单位的数量（如 unit 为 1000 时换成秒）。
     */
    public static long millis2TimeSpan(long millis, int unit) {
        return millis / unit;
    }

    /**
     * 字节数换成以 unit 字节为单位的大小（如 unit 为 1048576 时换成 MB）。
     */
    public static double byte2MemorySize(long byteSize, int unit) {
        return byteSize < 0 ? -1 : (double) byteSize / unit;
    }
}
