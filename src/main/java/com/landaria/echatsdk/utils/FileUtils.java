/*
 * Wraps core FileUtils for delete, copy and directory creation. It adds null and is-file checks
 * around copy and provides a local file-only delete.
 */
package com.landaria.echatsdk.utils;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作，交给 core.utils.FileUtils。
 */
public class FileUtils {
    public static boolean delete(File defaultFile) {
        return com.landaria.echatsdk.core.utils.FileUtils.delete(defaultFile);
    }

    /**
     * 复制文件，成功返回 true。
     */
    public static boolean copyFile(String path, String dstPath) {
        // A null path on either side returns false before any File is built.
        return path != null && dstPath != null && copyFile(new File(path), new File(dstPath));
    }

    public static boolean copyFile(File srcFile, File file) {
        // A missing source or a directory returns false. A copy that throws IOException is logged
        // and also returns false.
        if (srcFile == null || !srcFile.isFile()) {
            return false;
        }
        try {
            com.landaria.echatsdk.core.utils.FileUtils.copy(srcFile, file);
            return true;
        } catch (IOException e) {
            LogUtils.eTag("EChat_Utils", e);
            return false;
        }
    }

    public static boolean deleteFile(File picturePathDirFile) {
        // Deletes only an existing regular file; null, a directory or a missing path gives false.
        return picturePathDirFile != null && picturePathDirFile.isFile() && picturePathDirFile.delete();
    }

    public static boolean createOrExistsDir(String path) {
        return com.landaria.echatsdk.core.utils.FileUtils.createOrExistsDir(path);
    }
}
