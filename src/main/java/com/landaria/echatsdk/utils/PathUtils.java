package com.landaria.echatsdk.utils;

public class PathUtils {
    public static String getExternalDownloadsPath() {
        return null;
    }

    public static CharSequence getExternalAppPicturesPath() {
        return null;
    }

    public static int getInternalAppFilesPath() {
        return 0;
    }

    public static int getExternalPicturesPath() {
        return 0;
    }

    public static String getInternalAppCachePath() {
        return null;
    }

    public static int getExternalAppDownloadPath() {
        return 0;
    }

    public static int getExternalStoragePath() {
        return 0;
    }

    public static int getInternalAppDataPath() {
        return 0;
    }

    public static Object getExternalAppDataPath() {
        return null;
    }
}
