/*
 * Reports the screen's size and density from the application's resource display metrics, read
 * again on every call rather than cached, so each value follows the resources' current
 * configuration.
 */
package com.landaria.echatsdk.core.utils;

import android.util.DisplayMetrics;

public class ScreenUtils {
    /** 屏幕分辨率，如 "1080x1920" */
    public static String getScreenResolution() {
        return getScreenWidth() + "x" + getScreenHeight();
    }

    /** 屏幕密度（每 dp 的像素数） */
    public static float getScreenDensity() {
        return metrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }
}
