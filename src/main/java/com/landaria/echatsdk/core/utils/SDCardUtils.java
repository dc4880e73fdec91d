/*
 * Reports whether external storage is mounted with read-write access, and gives its root path, or
 * an empty string when it is not mounted.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Environment;

/**
 * 外部存储（SD 卡）状态与路径。
 */
public final class SDCardUtils {

    public static boolean isSDCardEnableByEnvironment() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPathByEnvironment() {
        return isSDCardEnableByEnvironment() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }
}
