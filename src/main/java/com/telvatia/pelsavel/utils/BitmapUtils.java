/*
 * Shrinks images in one of two ways: by proportional scaling after decoding, or during decoding by
 * choosing a power-of-two sample size from the width read in a bounds-only pass.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 上传前缩小图片
 */
public class BitmapUtils {

    /**
     * 长边超过 1280 时等比缩小到 1280
     */
    public static Bitmap comp(Context context, Bitmap bitmap) {
        int maxSide = 1280;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(width, height);
        if (longSide <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / longSide;
        // Example: 4000x3000 gives a scale of 0.32 and a 1280x960 result. Math.max keeps a very
        // thin image at least one pixel wide.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * 按宽度采样解码，宽度不小于 reqWidth；解码失败返回 null
     */
    public static Bitmap decodeFile(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (reqWidth > 0) {
            // Doubles the sample size while the halved width still reaches reqWidth. A width of
            // 4000 with reqWidth 1000 stops at 4, because 4000/8 = 500 is too small. A reqWidth of
            // zero or less keeps size 1.
            while (options.outWidth / (sampleSize * 2) >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
