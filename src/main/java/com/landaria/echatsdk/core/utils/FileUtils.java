/*
 * Creates, deletes, measures, copies and lists files and directories on local storage, and reports
 * free space on the file system that holds a path. Most methods answer a null path with a neutral
 * result (false, true for delete, 0 or an empty list) instead of throwing; the copy methods are
 * the exception and let IOException through. Deletion and size both recurse depth-first.
 * delete(File) and deleteAllInDir call each other so a directory is emptied before it is removed,
 * and sizeOf sums file lengths over the whole tree.
 */
package com.landaria.echatsdk.core.utils;

import android.os.StatFs;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件与目录操作。
 */
public final class FileUtils {

    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing path counts only if it is a directory, so an existing regular file with that
        // name returns false and is left in place.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at this path yields false, because isFile must hold.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // Missing parent directories are made first, since createNewFile throws IOException when
        // the parent does not exist.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    /**
     * 删除文件，或目录及其下全部内容。
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // Nothing to delete counts as success, so null and missing paths return true.
            return true;
        }
        if (file.isDirectory()) {
            // File.delete fails on a non-empty directory, so the contents go first. Their result
            // is not checked here, but anything left behind makes the final delete return false.
            deleteAllInDir(file.getAbsolutePath());
        }
        return file.delete();
    }

    public static boolean deleteAllInDir(String dirPath) {
        // listFiles is null when the path is missing or not a directory, which makes the method
        // return true.
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                // The &= keeps the loop going after a failure, so every entry is attempted and
                // false is reported if any one failed.
                ok &= delete(f);
            }
        }
        return ok;
    }

    /**
     * 文件或目录的总字节数。
     */
    public static long getSizeLength(String path) {
        return path == null ? 0 : sizeOf(new File(path));
    }

    private static long sizeOf(File f) {
        if (!f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] files = f.listFiles();
        // An unreadable directory lists as null and adds 0 to the total.
        if (files != null) {
            for (File c : files) {
                size += sizeOf(c);
            }
        }
        return size;
    }

    public static void copy(String from, String to) throws IOException {
        copy(new File(from), new File(to));
    }

    /**
     * 复制文件，或递归复制目录。
     */
    public static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            createOrExistsDir(to.getAbsolutePath());
            File[] files = from.listFiles();
            if (files != null) {
                for (File f : files) {
                    copy(f, new File(to, f.getName()));
                }
            }
            return;
        }
        createOrExistsFile(to);
        // Bytes stream through an 8 KB buffer. The nested finally closes the output even when
        // closing the input throws.
        InputStream in = new FileInputStream(from);
        OutputStream out = null;
        try {
            out = new FileOutputStream(to);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            try {
                in.close();
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    public static long getFsAvailableSize(String path) {
        try {
            StatFs fs = new StatFs(path);
            return fs.getAvailableBytes();
        } catch (Exception e) {
            // Any failure, such as a path that StatFs rejects, reports 0 available bytes.
            return 0;
        }
    }

    public static List<File> listFilesInDirWithFilter(String dirPath, FileFilter filter) {
        List<File> list = new ArrayList<>();
        // A null filter accepts every entry, and a missing or non-directory path gives an empty
        // list.
        File[] files = dirPath == null ? null : new File(dirPath).listFiles(filter);
        if (files != null) {
            for (File f : files) {
                list.add(f);
            }
        }
        return list;
    }
}
