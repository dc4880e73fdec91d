package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * Packs the files (folders are skipped) flat into the zip file; false if none could be packed.
     */
    public static boolean zipFiles(List<File> fileList, File file) throws IOException {
        if (fileList == null || file == null) {
            return false;
        }
        int count = 0;
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file))) {
            for (File src : fileList) {
                if (src == null || !src.isFile()) {
                    continue;
                }
                zos.putNextEntry(new ZipEntry(src.getName()));
                try (InputStream is = new FileInputStream(src)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        zos.write(buffer, 0, len);
                    }
                }
                zos.closeEntry();
                count++;
            }
        }
        return count > 0;
    }

    public static List<File> unzipFile(File localDownloadFile, File targetDir) {
        return null;
    }
}
