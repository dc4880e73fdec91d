package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.util.List;

public class ZipUtils {
    public static boolean zipFiles(List<File> fileList, File file) {
        return false;
    }

    public static List<File> unzipFile(File localDownloadFile, File targetDir) {
        return null;
    }
}
