package com.landaria.echatsdk.utils;

import android.graphics.Bitmap;

public class ImageUtils {
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        return false;
    }

    public static boolean save(Bitmap thumbnail, String thumbnailFilePath, Bitmap.CompressFormat compressFormat, boolean flag) {
        return false;
    }
}
