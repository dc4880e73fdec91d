package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileFilter;

public class FileUtils {
    public static Object deleteAllInDir(String imageDstFilePath) {
        return null;
    }

    public static Object getSizeLength(String imageDstFilePath) {
        return null;
    }

    public static void delete(File imageFile) {
    }

    public static void delete(String crashPath) {
    }

    public static void createOrExistsDir(String baseDir) {
    }

    public static void createOrExistsFile(File slotAFailureFlag) {
    }

    public static void copy(String fromDir, String targetPath) {
    }

    public static void copy(File dirA, File dirB) {
    }

    public static boolean getFsAvailableSize(Object sDCardPathByEnvironment) {
        return false;
    }

    public static Object listFilesInDirWithFilter(Object fileDirPath, FileFilter filter) {
        return null;
    }
}
