package com.landaria.echatsdk.core.utils;

import java.util.List;

public class ThrowableUtils {
    public static List<String> getFullStackTraceList(Exception e) {
        return null;
    }

    public static String getFullStackTrace(Throwable t) {
        return null;
    }

    public static List<String> getFullStackTraceList(Throwable e) {
        return null;
    }

    public static String getSingleStackTrace(Object objectValue) {
        return null;
    }
}
