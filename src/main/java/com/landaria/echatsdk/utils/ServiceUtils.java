package com.landaria.echatsdk.utils;

public class ServiceUtils {
    public static boolean isServiceRunning(String name) {
        return false;
    }
}
