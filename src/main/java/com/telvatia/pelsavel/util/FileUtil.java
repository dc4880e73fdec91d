/*
 * Path-based file helpers that report failure through return values, not exceptions: false, null,
 * 0 or an empty string. Reads go through readAll, which loads the whole stream into memory. Text
 * is encoded and decoded as UTF-8. Every stream is closed in finally through
 * CloseUtil.closeSliently, and writers create missing parent directories first. Reading assets
 * depends on BaseApplication.getInstance() being set.
 */
package com.telvatia.pelsavel.util;

import com.telvatia.pelsavel.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写工具
 */
public class FileUtil {

    public static boolean isExist(String path) {
        // A null or empty path gives false without touching the file system.
        return !StringUtil.isEmpty(path) && new File(path).exists();
    }

    /**
     * 文件大小（字节），不存在时为 0
     */
    public static long getFileSize(String path) {
        if (!isExist(path)) {
            return 0;
        }
        return new File(path).length();
    }

    /**
     * 写字符串到文件，父目录不存在时先创建；原有内容被覆盖
     */
    public static boolean toFile(String path, String content) {
        if (StringUtil.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the directories cannot be made, the FileOutputStream below throws and the catch
            // returns false.
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A null content writes an empty file, truncating what was there.
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtil.closeSliently(out);
        }
    }

    /**
     * 读文件内容，文件不存在或读失败返回 null
     */
    public static String toString(String path) {
        byte[] bytes = getBytes(path);
        // A null from getBytes is passed through, so a missing file stays distinct from an empty
        // file, which gives an empty string.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String path) {
        if (!isExist(path)) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            // The stream is closed in finally whether readAll returns or throws.
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            CloseUtil.closeSliently(in);
        }
    }

    /**
     * 读 assets 下的文本文件，读不到返回空串
     */
    public static String getAssetsString(String fileName) {
        // Without an application instance there is no AssetManager. The method then returns an
        // empty string, the same result as a missing asset.
        if (BaseApplication.getInstance() == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = BaseApplication.getInstance().getAssets().open(fileName);
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        } finally {
            CloseUtil.closeSliently(in);
        }
    }

    public static boolean copyFile(String srcPath, String destPath) {
        if (!isExist(srcPath) || StringUtil.isEmpty(destPath)) {
            return false;
        }
        // The File overload checks existence again and creates the destination's parent directory.
        return copyFile(new File(srcPath), new File(destPath));
    }

    public static boolean copyFile(File src, File dest) {
        if (src == null || !src.exists() || dest == null) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            // Copies in 8 KB chunks. An existing destination is overwritten, because
            // FileOutputStream truncates by default.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both closes run even if the first one fails, because closeSliently never throws.
            CloseUtil.closeSliently(in);
            CloseUtil.closeSliently(out);
        }
    }

    public static void deleteFile(String path) {
        if (!StringUtil.isEmpty(path)) {
            deleteFile(new File(path));
        }
    }

    /**
     * 删除文件；目录连同里面的内容一起删
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first, since File.delete removes a directory only when it is empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles can return null on an I/O error, so the loop is guarded.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // Nothing is returned; callers can check isExist afterwards to see whether the path is
        // gone.
        file.delete();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at end of stream. Each pass writes exactly len bytes, so a short
        // final read adds no padding.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
