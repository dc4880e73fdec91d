/*
 * Returns absolute paths of shared and app-specific storage directories from Environment and the
 * application context. Directories that may be null come back as an empty string instead, through
 * path() or an equal check, so callers test for empty rather than null.
 */
package com.landaria.echatsdk.utils;

import android.os.Environment;

import com.landaria.echatsdk.core.utils.Utils;

import java.io.File;

/**
 * 应用内外部存储的常用目录。
 */
public final class PathUtils {

    private static String path(File f) {
        return f == null ? "" : f.getAbsolutePath();
    }

    public static String getExternalStoragePath() {
        return path(Environment.getExternalStorageDirectory());
    }

    public static String getExternalDownloadsPath() {
        return path(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    public static String getExternalPicturesPath() {
        return path(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public static String getExternalAppPicturesPath() {
        return path(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static String getExternalAppDownloadPath() {
        return path(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
    }

    public static String getExternalAppDataPath() {
        File f = Utils.getApp().getExternalCacheDir();
        // The parent of the external cache dir is the app's own directory on external storage,
        // which holds its cache and files folders.
        return f == null ? "" : f.getParent();
    }

    public static String getInternalAppDataPath() {
        return Utils.getApp().getApplicationInfo().dataDir;
    }

    public static String getInternalAppFilesPath() {
        return path(Utils.getApp().getFilesDir());
    }

    public static String getInternalAppCachePath() {
        return path(Utils.getApp().getCacheDir());
    }
}
