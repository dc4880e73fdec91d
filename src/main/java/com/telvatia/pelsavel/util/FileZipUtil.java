/*
 * Extracts every entry of a zip archive into a target directory, creating the directory and any
 * needed parents. Entries whose resolved path falls outside the target are skipped silently.
 * Directory entries become folders, and file entries are streamed out in 8 KB chunks. I/O errors
 * reach the caller, after the archive has been closed in finally.
 */
package com.telvatia.pelsavel.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * zip 解压
 */
public class FileZipUtil {

    /**
     * 把 zipPath 解压到 descDir 目录
     */
    public static void unZipFiles(String zipPath, String descDir) throws IOException {
        File dir = new File(descDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator makes the prefix test exact: for target /data/out, the path
        // /data/outside/x does not match /data/out/.
        String dirPath = dir.getCanonicalPath() + File.separator;
        ZipFile zip = new ZipFile(zipPath);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                // 跳过解压到目录外面的条目
                if (!out.getCanonicalPath().startsWith(dirPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = zip.getInputStream(entry);
                OutputStream os = new FileOutputStream(out);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    // Each entry's streams are closed before the next entry is opened.
                    CloseUtil.closeSliently(in);
                    CloseUtil.closeSliently(os);
                }
            }
        } finally {
            zip.close();
        }
    }
}
