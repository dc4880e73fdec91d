/*
 * Single-method contract turning one Bitmap into another before display.
 */
package com.telvatia.pelsavel.imageloader.transform;

import android.graphics.Bitmap;

/**
 * 图片显示前的变换（圆角、裁剪等）
 */
public interface IBitmapTransformer {

    Bitmap tramsform(Bitmap bitmap);
}
