package com.landaria.echatsdk.core.utils;

public class TimeUtils {
    public static int getNowMills() {
        return 0;
    }

    public static String getSafeDateFormat(String string) {
        return null;
    }

    public static boolean isToday(Object updateTime) {
        return false;
    }

    public static boolean isThisHour(Object updateTime) {
        return false;
    }

    public static String getNowString(Object objectValue) {
        return null;
    }
}
