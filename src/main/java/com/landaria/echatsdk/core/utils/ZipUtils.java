package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ZipUtils {
    public static boolean zipFiles(List<File> fileList, File file) throws IOException {
        return false;
    }

    public static List<File> unzipFile(File localDownloadFile, File targetDir) {
        return null;
    }
}
