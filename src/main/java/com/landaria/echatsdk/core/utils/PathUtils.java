/*
 * Returns absolute paths of common system and app storage directories, turning a null directory
 * from the platform into an empty string.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Environment;

import java.io.File;

/**
 * 应用内外部存储的常用目录。
 */
public final class PathUtils {

    private static String path(File f) {
        // Callers must treat "" as unavailable; getExternalFilesDir, for example, returns null
        // when external storage is not ready.
        return f == null ? "" : f.getAbsolutePath();
    }

    public static String getDataPath() {
        return path(Environment.getDataDirectory());
    }

    public static String getExternalPicturesPath() {
        return path(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public static String getExternalAppFilesPath() {
        return path(Utils.getApp().getExternalFilesDir(null));
    }

    public static String getInternalAppFilesPath() {
        return path(Utils.getApp().getFilesDir());
    }

    public static String getInternalAppCachePath() {
        return path(Utils.getApp().getCacheDir());
    }
}
