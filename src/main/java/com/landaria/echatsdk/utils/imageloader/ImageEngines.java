package com.landaria.echatsdk.utils.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.echat.matisse.engine.ImageEngine;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;

/**
 * 图片选择器用的图片加载，转给 SDK 配置的图片加载库。
 */
public class ImageEngines implements ImageEngine {

    private static final ImageEngines INSTANCE = new ImageEngines();

    public static ImageEngines get() {
        return INSTANCE;
    }

    public static ImageEngines getEngine() {
        return INSTANCE;
    }

    public static ImageEngines getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadThumbnail(context, resize, placeholder, imageView, uri);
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
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        EChatImageUtils.getImageLoader().loadGifImage(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public boolean supportAnimatedGif() {
        return EChatImageUtils.getImageLoader().supportAnimatedGif();
    }
}
