/*
 * Callback that loads the image at path into imageView; the caller supplies the implementation.
 */
package com.pridalix.widget.imageselector;

import android.content.Context;
import android.widget.ImageView;

/**
 * 选图界面加载缩略图的方式，由调用方提供
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
