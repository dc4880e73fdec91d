package com.landaria.echatsdk.core.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具。
 */
public final class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isThisHour(long millis) {
        return isToday(millis) && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == hourOf(millis);
    }

    private static int hourOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY);
    }
}
