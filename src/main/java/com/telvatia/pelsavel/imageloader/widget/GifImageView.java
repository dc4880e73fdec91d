/*
 * `ImageView` that shows a local GIF. On Android 9 and above it decodes the file with
 * `ImageDecoder` and starts the animation. On older versions, or when decoding throws, it shows a
 * bitmap from `BitmapLoader` instead.
 */
package com.telvatia.pelsavel.imageloader.widget;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.telvatia.pelsavel.imageloader.BitmapLoader;

import java.io.File;

/**
 * 可以播放本地 gif 的 ImageView；Android 9 以下只显示第一帧
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示本地 gif 文件，width、height 为解码第一帧时的目标尺寸
     */
    public void setImagePath(String path, int width, int height) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // `ImageDecoder` exists only from API 28, which is why the version check guards
                // this call.
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
                setImageDrawable(drawable);
                // Only animated results are started. A still image decodes to a plain `Drawable`
                // and is shown as is.
                if (drawable instanceof AnimatedImageDrawable) {
                    ((AnimatedImageDrawable) drawable).start();
                }
                // Returning here keeps the fallback bitmap from replacing the decoded drawable.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // `width` and `height` are used only on this path. The `ImageDecoder` path ignores them.
        setImageBitmap(BitmapLoader.getLocalBitmap(path, width, height));
    }
}
