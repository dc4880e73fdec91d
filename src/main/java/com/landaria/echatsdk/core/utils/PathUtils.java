package com.landaria.echatsdk.core.utils;

public class PathUtils {
    public static String getInternalAppCachePath() {
        return null;
    }

    public static String getExternalAppFilesPath() {
        return null;
    }

    public static String getExternalPicturesPath() {
        return null;
    }

    public static String getDataPath() {
        return null;
    }

    public static String getInternalAppFilesPath() {
        return null;
    }
}
