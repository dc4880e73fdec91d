package com.landaria.echatsdk.core.utils;

public class ProcessUtils {
    public static String getCurrentProcessName() {
        return null;
    }
}
