/*
 * Every loading method returns without touching the ImageView or calling the listener, getPath
 * returns null, and supportAnimatedGif returns false, so no image is loaded through this class.
 */
package com.landaria.echatsdk.utils.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class EChatImageLoader {
    public String getPath(String path) {
        return null;
    }

    public void showImage(Context context, ImageView view, String path, int defaultPicture, int failurePicture, int radius, int scaleType, EChatShowImageListener callback) {
    }

    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    }

    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    }

    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
    }

    public void loadGifImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
    }

    /**
     * Answering false tells callers that this loader does not handle animated GIFs.
     */
    public boolean supportAnimatedGif() {
        return false;
    }
}
