/*
 * Reads the height from system resources, which does not depend on any app or activity context.
 */
package com.landaria.echatsdk.utils;

import android.content.res.Resources;

public class ScreenUtils {
    /** 屏幕高度（像素） */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
