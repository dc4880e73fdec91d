/*
 * Image-picker filter that keeps the minimum width, minimum height and maximum byte size it was
 * constructed with, in public final fields.
 */
package com.landaria.echatsdk.utils.imageloader;

import com.echat.matisse.filter.Filter;

/**
 * 图片选择器的尺寸与大小限制。
 */
public class ImageSizeFilter extends Filter {

    public final int minWidth;
    public final int minHeight;
    public final int maxSizeBytes;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSizeBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSizeBytes = maxSizeBytes;
    }
}
