/*
 * Returns wall-clock time in milliseconds since the Unix epoch, which moves if the device clock is
 * changed.
 */
package com.landaria.echatsdk.utils;

/**
 * 时间工具。
 */
public final class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
