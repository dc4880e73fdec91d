package com.landaria.echatsdk.utils;

import android.graphics.Bitmap;

public class ImageUtils {
    public static Object save(Bitmap bitmap, String path, CompressFormat compressFormat) {
        return null;
    }

    public static boolean save(Bitmap thumbnail, String thumbnailFilePath, CompressFormat compressFormat, boolean flag) {
        return false;
    }
}
