package com.landaria.echatsdk.core.utils;

public class PathUtils {
    public static int getInternalAppCachePath() {
        return 0;
    }

    public static CharSequence getExternalAppFilesPath() {
        return null;
    }

    public static int getExternalPicturesPath() {
        return 0;
    }

    public static Object getDataPath() {
        return null;
    }

    public static int getInternalAppFilesPath() {
        return 0;
    }
}
