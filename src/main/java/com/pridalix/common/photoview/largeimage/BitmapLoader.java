/*
 * Static helpers for the large-image viewer: a usability check for bitmaps, and math that turns a
 * pixel count or zoom value into a power-of-two sample size.
 */
package com.pridalix.common.photoview.largeimage;

import android.graphics.Bitmap;

public class BitmapLoader {

    /**
     * 最大像素
     */
    private final static int MAX_SIZE = 600 * 600;

    /**
     * 判断Bitmap是否可用
     *
     * @param bitmap
     * @return
     */
    public static boolean isUsable(Bitmap bitmap) {
        boolean res = (bitmap != null && !bitmap.isRecycled() && bitmap
                .getWidth() > 0 && bitmap.getHeight() > 0);
        return res;
    }

    /**
     * 针对大图计算缩放比例
     *
     * @param width
     * @param height
     * @return
     */
    public static double getScale(int width, int height) {
        if (width <= 0 || height <= 0) {
            return 1;
        }
        int size = height * width;
        // size / MAX_SIZE is integer division before the root, so 3000x2000 gives 6000000 / 360000
        // = 16 and a result of 4.0.
        double res = Math.sqrt(size / MAX_SIZE);
        return res;
    }

    /**
     * 找到最合适的缩放倍数
     *
     * @param scale
     * @return
     */
    public static int getNearScale(float scale) {
        int base = (int) scale;
        int left = 1;
        if (base > 2) {
            while (true) {
                left *= 2;
                base /= 2;
                if (base <= 2) {
                    break;
                }
            }
        }
        // The result is always a power of two of at least 1, and ties go to the larger: 5.0 gives
        // left 2, right 4, returns 4; 1.5 returns 2.
        int right = left * 2;
        float dLeft = Math.abs(left - scale);
        float dRight = Math.abs(right - scale);
        if (dLeft < dRight) {
            return left;
        } else {
            return right;
        }
    }

}
