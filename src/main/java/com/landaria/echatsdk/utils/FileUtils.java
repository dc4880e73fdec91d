package com.landaria.echatsdk.utils;

import java.io.File;

public class FileUtils {
    public static void delete(File defaultFile) {
    }

    public static boolean copyFile(String path, String dstPath) {
        return false;
    }

    public static void copyFile(File srcFile, File file) {
    }

    public static void deleteFile(File picturePathDirFile) {
    }

    public static boolean createOrExistsDir(String path) {
        return false;
    }
}
