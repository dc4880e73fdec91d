package com.landaria.echatsdk.utils;

public class PathUtils {
    public static String getExternalDownloadsPath() {
        return null;
    }

    public static String getExternalAppPicturesPath() {
        return null;
    }

    public static String getInternalAppFilesPath() {
        return null;
    }

    public static String getExternalPicturesPath() {
        return null;
    }

    public static String getInternalAppCachePath() {
        return null;
    }

    public static String getExternalAppDownloadPath() {
        return null;
    }

    public static String getExternalStoragePath() {
        return null;
    }

    public static String getInternalAppDataPath() {
        return null;
    }

    public static String getExternalAppDataPath() {
        return null;
    }
}
