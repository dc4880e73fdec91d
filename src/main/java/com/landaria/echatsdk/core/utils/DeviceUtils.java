package com.landaria.echatsdk.core.utils;

public class DeviceUtils {
    public static String getPublicHostName() {
        return null;
    }
}
