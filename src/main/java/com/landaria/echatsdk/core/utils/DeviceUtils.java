package com.landaria.echatsdk.core.utils;

public class DeviceUtils {
    public static int getPublicHostName() {
        return 0;
    }
}
