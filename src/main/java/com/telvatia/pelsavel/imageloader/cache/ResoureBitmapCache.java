/*
 * Puts a local resource image on a view. It ignores a null view and clears the image when `resId`
 * is 0.
 */
package com.telvatia.pelsavel.imageloader.cache;

import android.widget.ImageView;

/**
 * 显示默认图、错误图等本地资源图片
 */
public class ResoureBitmapCache {

    /**
     * resId 为 0 时清空图片
     */
    public static void setResource(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
