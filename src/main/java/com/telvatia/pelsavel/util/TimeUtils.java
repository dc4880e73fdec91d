/*
 * Formats a millisecond duration as hours, minutes and seconds for countdowns. Hours are not
 * capped at 24.
 */
package com.telvatia.pelsavel.util;

import java.util.Locale;

/**
 * 倒计时显示
 */
public class TimeUtils {

    /**
     * 毫秒转成 HH:mm:ss
     */
    public static String getCountTimeByLong(long millis) {
        // Negative input clamps to zero, and partial seconds are dropped. 3,725,999 ms gives 3725
        // s, shown as 01:02:05.
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
