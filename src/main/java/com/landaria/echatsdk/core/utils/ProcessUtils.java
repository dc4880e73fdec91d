package com.landaria.echatsdk.core.utils;

public class ProcessUtils {
    public static Object getCurrentProcessName() {
        return null;
    }
}
