package com.landaria.echatsdk.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.landaria.echatsdk.core.SdkCore;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Implements the image-loading operations on top of the Universal Image Loader singleton; every
 * loading method first lazily configures that singleton, then hands the view, options and target
 * size to displayImage.
 */
public class EChatUniversalImageLoader extends EChatImageLoader {
    @Override
    public void showImage(final Context context, final ImageView view, String path, int defaultPicture, int failurePicture, int radius, int scaleType, final EChatShowImageListener callback) {
        // Must run before displayImage, because the loader singleton has to be initialized before
        // it can display anything.
        initUniversalImageLoader();
        // Options passed here are used instead of the configured defaults, so disk caching is not
        // requested by this builder.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(defaultPicture)
                .showImageOnFail(failurePicture)
                .cacheInMemory(true)
                .build();
        // A null size lets the loader derive the target size from the view itself.
        ImageSize imageSize = null;
        // The listener receives the string returned by getPath as imageUri, not the caller's
        // original path.
        path = getPath(path);
        ImageLoader.getInstance().displayImage(path, new ImageViewAware(view),
                options, imageSize,
                new SimpleImageLoadingListener() {
                    // The callback is optional, so each listener method checks it for null before
                    // use.
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        if (callback != null) {
                            callback.onSuccess(view, imageUri);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        if (callback != null) {
                            callback.onSuccess(view, imageUri);
                        }
                    }

                    ;
                }, null);

    }

    /**
     * Initialization happens once per process, since the isInited check skips it afterwards. It
     * uses the SDK core's context instead of the caller's, sets three loader threads, and enables
     * memory and disk caching as defaults.
     */
    private void initUniversalImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(SdkCore.getInstance().getContext())
                    .threadPoolSize(3).defaultDisplayImageOptions(options)
                    .build();
            ImageLoader.getInstance().init(config);
        }
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder,
                              ImageView imageView, Uri uri) {
        initUniversalImageLoader();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .cacheInMemory(true).build();
        // The target is square, so a size of 120 asks for a 120 by 120 image.
        ImageSize imageSize = new ImageSize(size, size);
        // The full URI string reaches the loader, and no listener is attached, so the
        // caller gets no completion signal. A null uri throws here.
        ImageLoader.getInstance().displayImage(uri.toString(), new ImageViewAware(imageView),
                options, imageSize, null, null);
    }

    /**
     * GIF thumbnails take the same static path as loadThumbnail, which matches supportAnimatedGif
     * returning false.
     */
    @Override
    public void loadGifThumbnail(Context context, int size,
                                 Drawable placeholder, ImageView imageView, Uri uri) {
        this.loadThumbnail(context, size, placeholder, imageView, uri);
    }

    /**
     * Unlike loadThumbnail, this shows no placeholder while loading; a null uri throws on
     * toString.
     */
    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight,
                          ImageView imageView, Uri uri) {
        initUniversalImageLoader();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).build();
        // Both bounds go into the target size, so 800 and 600 give an 800 by 600 target.
        ImageSize imageSize = new ImageSize(maxWidth, maxHeight);
        ImageLoader.getInstance().displayImage(uri.toString(), new ImageViewAware(imageView),
                options, imageSize, null, null);
    }

    /**
     * Delegates to loadImage, so GIFs are loaded as static images here.
     */
    @Override
    public void loadGifImage(Context context, int maxWidth, int maxHeight,
                             ImageView imageView, Uri uri) {
        this.loadImage(context, maxWidth, maxHeight, imageView, uri);
    }

    /**
     * Returns false because both GIF methods hand off to the static-image loaders.
     */
    @Override
    public boolean supportAnimatedGif() {
        return false;
    }
}
