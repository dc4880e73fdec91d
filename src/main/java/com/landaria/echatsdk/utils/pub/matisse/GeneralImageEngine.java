/*
 * Adapts the Matisse picker's image engine to the SDK's shared loader: every method forwards its
 * arguments unchanged to EChatImageUtils.getImageLoader(). As a result, the picker's thumbnails,
 * full images and GIFs all use the same loader as the rest of the SDK, whichever one is installed
 * at call time.
 */
package com.landaria.echatsdk.utils.pub.matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.echat.matisse.engine.ImageEngine;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;

public class GeneralImageEngine implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadGifImage(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadGifThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadImage(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Whether the picker animates GIFs depends entirely on the installed loader's answer.
        return EChatImageUtils.getImageLoader().supportAnimatedGif();
    }
}
