package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;

public class FileUtils {
    public static boolean deleteAllInDir(String imageDstFilePath) {
        return false;
    }

    public static Long getSizeLength(String imageDstFilePath) {
        return null;
    }

    public static boolean delete(File imageFile) {
        return false;
    }

    public static boolean delete(String crashPath) {
        return false;
    }

    public static void createOrExistsDir(String baseDir) {
    }

    public static void createOrExistsFile(File slotAFailureFlag) {
    }

    public static void copy(String fromDir, String targetPath) {
    }

    public static void copy(File dirA, File dirB) {
    }

    public static long getFsAvailableSize(Object sDCardPathByEnvironment) {
        return 0L;
    }

    public static Collection<? extends File> listFilesInDirWithFilter(Object fileDirPath, FileFilter filter) {
        return null;
    }
}
