package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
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

    /**
     * Unpacks the zip file into targetDir (folders are made as needed) and returns the files written;
     * null if the zip can't be read.
     */
    public static List<File> unzipFile(File localDownloadFile, File targetDir) {
        if (localDownloadFile == null || targetDir == null) {
            return null;
        }
        List<File> files = new ArrayList<>();
        try (ZipFile zip = new ZipFile(localDownloadFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName().replace("\\", "/");
                if (name.contains("../")) {
                    // 不解压到目标目录之外
                    continue;
                }
                File file = new File(targetDir, name);
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    return null;
                }
                try (InputStream is = zip.getInputStream(entry); OutputStream os = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
                files.add(file);
            }
        } catch (IOException e) {
            LogUtils.eTag("ZipUtils", e);
            return null;
        }
        return files;
    }
}
