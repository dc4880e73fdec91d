/*
 * Describes the device's default time zone for request headers, either as a GMT offset string or
 * as the zone ID.
 */
package com.telvatia.pelsavel.util;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 请求头里的时区
 */
public class TimeZoneUtils {

    /**
     * 形如 GMT+08:00
     */
    public static String getTimeZoneStr() {
        // getRawOffset is the standard offset without any daylight-saving shift. For example,
        // -12,600,000 ms is -210 minutes, which prints as GMT-03:30.
        int offsetMinutes = TimeZone.getDefault().getRawOffset() / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * 形如 Asia/Shanghai
     */
    public static String getTimeZoneNameStr() {
        return TimeZone.getDefault().getID();
    }
}
