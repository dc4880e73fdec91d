/*
 * Declares the image-loading operations the SDK's UI code relies on: sized image and GIF loads,
 * thumbnails with a placeholder, box icons, loads with a loading indicator, and decoding a URL
 * into a Drawable or Bitmap that is handed to a callback instead of a view. The picker and image
 * browser engines both reach the active implementation through EChatImageUtils.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public interface EChatImageLoader {

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadDrawable(Context context, String url, int width, int height, CustomCallback<Drawable> callback);

    void loadBitmap(Context context, String url, int width, int height, CustomCallback<Bitmap> callback);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadBoxIcon(Context context, String url, int resize, ImageView container);

    boolean supportAnimatedGif();

    void loadImage(Context context, String imageUrl,ImageView currentBindImageView, View loadingContainer,View loadingImageView);

    /**
     * Result sink for the loads that produce a Drawable or Bitmap rather than filling an
     * ImageView: set receives the loaded resource and clear receives a placeholder.
     */
    interface CustomCallback<T> {
        void set(T resource);

        void clear(Drawable placeholder);
    }
}
