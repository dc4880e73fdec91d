/*
 * Implements EChatImageLoader on top of Glide. Each method starts a request from
 * Glide.with(context), sizes it with override, and then either shows the result in an ImageView or
 * hands it to a CustomCallback. Thumbnails decode as bitmaps with center cropping, box icons are
 * circle-cropped, and the five-argument loadImage shows a loading view until the request finishes.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 用 Glide 加载图片。
 */
public class GlideImageLoader implements EChatImageLoader {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override makes Glide decode to resizeX by resizeY pixels instead of the ImageView's
        // measured size.
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap makes an animated source decode as one still frame. centerCrop fills the resize
        // by resize box and trims the longer side, and the placeholder shows until the bitmap
        // arrives.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails take the same path as still thumbnails, so they show a single frame and
        // do not animate.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadDrawable(Context context, String url, int width, int height, final CustomCallback<Drawable> callback) {
        // The target is not tied to any view, so the result reaches the caller only through the
        // callback.
        Glide.with(context).load(url).override(width, height).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.set(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Glide calls this when the request is cleared. The callback gets the placeholder
                // and must stop using any resource it received earlier.
                callback.clear(placeholder);
            }
        });
    }

    @Override
    public void loadBitmap(Context context, String url, int width, int height, final CustomCallback<Bitmap> callback) {
        Glide.with(context).asBitmap().load(url).override(width, height).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.set(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                callback.clear(placeholder);
            }
        });
    }

    @Override
    public void loadBoxIcon(Context context, String url, int resize, ImageView container) {
        // circleCrop cuts the image into a circle inside the resize by resize square.
        Glide.with(context).load(url).override(resize, resize).circleCrop().into(container);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Reports that animated GIFs can be played, which matches the asGif request made in
        // loadGifImage.
        return true;
    }

    /**
     * 加载时显示 loadingContainer，加载结束（成功或失败）后隐藏。
     */
    @Override
    public void loadImage(Context context, String imageUrl, ImageView imageView, final View loadingContainer, View loadingImageView) {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The loading view is hidden on failure as well, so it does not stay visible after
                // a failed request.
                hide(loadingContainer);
                // Returning false leaves Glide to apply its normal failure handling to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hide(loadingContainer);
                // Returning false lets Glide still put the drawable into imageView. Returning true
                // would stop that.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Accepts null because callers may pass no loading view.
     */
    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
