package com.landaria.echatsdk.core.utils;

public class AppUtils {
    public static boolean isAppDebug() {
        return false;
    }

    public static boolean isAppForeground() {
        return false;
    }

    public static Object registerAppStatusChangedListener(OnAppStatusChangedListener onAppStatusChangedListener) {
        return null;
    }

    public static String getAppVersionName() {
        return null;
    }
}
