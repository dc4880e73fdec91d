/*
 * Writes a Bitmap to a file in the given format at quality 100; the three-argument overload never
 * recycles the bitmap.
 */
package com.landaria.echatsdk.utils;

import android.graphics.Bitmap;

import com.landaria.echatsdk.core.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存。
 */
public class ImageUtils {
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        return save(bitmap, path, compressFormat, false);
    }

    /**
     * 把图片按格式写入文件，成功返回 true；recycle 为 true 时写完回收图片。
     */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        // A null or recycled bitmap, a null path, or a file that cannot be created returns false
        // before anything is written, and the bitmap is not recycled in that case.
        if (src == null || src.isRecycled() || filePath == null
                || !FileUtils.createOrExistsFile(new File(filePath))) {
            return false;
        }
        boolean saved;
        try (OutputStream out = new FileOutputStream(filePath)) {
            saved = src.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.eTag("EChat_Utils", e);
            saved = false;
        }
        // Recycling happens whether or not compress succeeded.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return saved;
    }
}
