package com.landaria.echatsdk.core.utils;

public class ThrowableUtils {
    public static String getFullStackTraceList(Exception e) {
        return null;
    }

    public static String getFullStackTrace(Throwable t) {
        return null;
    }

    public static String getFullStackTraceList(Throwable e) {
        return null;
    }

    public static String getSingleStackTrace(Object objectValue) {
        return null;
    }
}
