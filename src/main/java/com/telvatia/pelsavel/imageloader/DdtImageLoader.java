/*
 * Static entry points that put images into ImageViews from URLs, app resources and local files,
 * plus helpers that download files into the disk cache or a directory. Non-GIF remote loads
 * normalize the URL and tag the view with it. They show a bitmap from BitmapCache when one matches
 * the URL, size and transformer; otherwise they show the error resource and queue a
 * DownloadManager task. Large images go to LargeImageManager. Local files and resources are
 * decoded through BitmapLoader and kept in two static maps of weak references, and some loaders
 * resize the view to the image's aspect ratio.
 */
package com.telvatia.pelsavel.imageloader;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.imageloader.cache.BitmapCache;
import com.telvatia.pelsavel.imageloader.cache.ResoureBitmapCache;
import com.telvatia.pelsavel.imageloader.down.AliOssRule;
import com.telvatia.pelsavel.imageloader.down.DownloadManager;
import com.telvatia.pelsavel.imageloader.down.LargeImageManager;
import com.telvatia.pelsavel.imageloader.down.LocalPathRule;
import com.telvatia.pelsavel.imageloader.transform.IBitmapTransformer;
import com.telvatia.pelsavel.imageloader.widget.GifImageView;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.FileZipUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.common.photoview.ProgressPhotoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DdtImageLoader {

    private static final DDTScaleType DEFAULT_SCALE_TYPE = DDTScaleType.FIT_XY;

    /**
     * Like the other short overloads, this forwards to the full loadImage below, with placeholder
     * display on and the default scale type or a null transformer filled in.
     */
    public static void loadImage(ImageView imageView, String url, int loadWidth, int loadHeight, int errorResId) {
        loadImage(imageView, url, loadWidth, loadHeight, errorResId, true, DEFAULT_SCALE_TYPE, null);
    }

    /**
     * Screen width in pixels, read once on the first thumbnail request; 0 means it has not been
     * read yet.
     */
    private static int SceenWidth = 0;

    public static void loadThumbImage(ImageView imageView, String url, int errorResId) {
        if (SceenWidth <= 0) {
            SceenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        }
        // Integer division runs first, so the size is in whole hundreds: 1080 px wide gives 3*100
        // = 300, 720 gives 200, and under 300 gives 0.
        int size = SceenWidth / 300 * 100;
        loadImage(imageView, url, size, size, errorResId, true, DEFAULT_SCALE_TYPE, null);
    }

    public static void loadImage(ImageView imageView, String url, int loadWidth, int loadHeight, int errorResId, IBitmapTransformer bitmapTransformer) {
        loadImage(imageView, url, loadWidth, loadHeight, errorResId, true, DEFAULT_SCALE_TYPE, bitmapTransformer);
    }

    public static void loadImage(ImageView imageView, String url, int loadWidth, int loadHeight, int errorResId, DDTScaleType scaleType) {
        loadImage(imageView, url, loadWidth, loadHeight, errorResId, true, scaleType, null);
    }

    public static void loadImage(ImageView imageView, String url, int loadWidth, int loadHeight, int errorResId, boolean setDefaultBitmap) {
        loadImage(imageView, url, loadWidth, loadHeight, errorResId, setDefaultBitmap, DEFAULT_SCALE_TYPE, null);
    }

    /**
     * A null view is ignored and an empty URL puts the view in its error state. Otherwise the
     * normalized URL is handed to LargeImageManager, which does the loading.
     */
    public static void loadLargeImage(ProgressPhotoView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (StringUtil.isEmpty(url)) {
            imageView.showError(url);
            return;
        }
        url = ExceptionUrlUtil.toNormalUrl(url);
        LargeImageManager.loadImage(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url, int loadWidth, int loadHeight, int errorResId, boolean setDefaultBitmap,
            DDTScaleType scaleType, IBitmapTransformer bitmapTransformer) {
        if (imageView == null) {
            return;
        }
        // 空地址或过短的网络地址直接显示默认图
        if (StringUtil.isEmpty(url) || url.contains("http") && url.length() < 15) {
            ResoureBitmapCache.setResource(imageView, errorResId);
            return;
        }
        // Normalizing and the host swap happen before tagging and key building, so the tag, the
        // cache key and the download all use the same final URL.
        url = ExceptionUrlUtil.toNormalUrl(url);
        url = url.replace("img.pelsavel.com", "img1.pridalix.com");
        // Each call overwrites this tag, so it always holds the URL most recently requested for
        // this view.
        imageView.setTag(ImageConfig.TAG_ID, url);
        // GIFs load only into a GifImageView. They skip the memory cache and always go through a
        // download task.
        boolean GifImage = url.toLowerCase().contains(".gif") && (imageView instanceof GifImageView);
        if (GifImage) {
            ResoureBitmapCache.setResource(imageView, errorResId);
            loadImage(new WeakReference<ImageView>(imageView), url, loadWidth, loadHeight, setDefaultBitmap, scaleType, bitmapTransformer);
        } else {
            // Cache hits are looked up by URL, requested size and transformer class, the same key
            // that getKey builds.
            Bitmap cacheBitmap = BitmapCache.get(getKey(url, loadWidth, loadHeight, bitmapTransformer));
            if (BitmapUtil.isUsable(cacheBitmap)) {
                imageView.setImageBitmap(cacheBitmap);
            } else {
                // The error resource doubles as the placeholder shown while the task runs.
                ResoureBitmapCache.setResource(imageView, errorResId);
                // The view is passed through a WeakReference, so a queued task does not keep a
                // discarded view from being garbage collected.
                loadImage(new WeakReference<ImageView>(imageView), url, loadWidth, loadHeight, setDefaultBitmap, scaleType, bitmapTransformer);
            }
        }
    }

    /**
     * 下载并显示图片的具体网络操作
     * 
     * @param imageView
     * @param url
     * @param dw 图片显示的宽度
     * @param dh 图片显示的高度
     * @param loadDefImg 是否使用本地默认图片
     */
    private static void loadImage(final WeakReference<ImageView> imageView, String url, int dw, int dh, boolean loadDefImg, DDTScaleType scaleType,
            IBitmapTransformer bitmapTransformer) {
        // This only queues the task; fetching, decoding and setting the bitmap happen inside
        // DownloadManager.LoadLocalTask.
        DownloadManager.addTask(new DownloadManager.LoadLocalTask(imageView, url, dw, dh, true, loadDefImg, scaleType, bitmapTransformer));
    }

    /**
     * Square requests up to 400 share one entry: 100x100 and 400x400 both give url_200x200, while
     * 500x500 gives url_500x500 and 300x200 gives url_300x200. The transformer part is its simple
     * class name, so transformers with the same class name share entries.
     */
    public static String getKey(String url, int dw, int dh, IBitmapTransformer bitmapTransformer) {
        String tag = (bitmapTransformer == null) ? "" : bitmapTransformer.getClass().getSimpleName();
        if (dw == dh && dw <= 400) {
            return url + "_200x200" + tag;
        } else {
            return url + "_" + dw + "x" + dh + tag;
        }
    }

    public static void clear() {
        try {
            // Deletes the whole on-disk image cache directory; failures are only printed.
            FileUtil.deleteFile(ImageConfig.getSdCachePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void downAndUnzipFile(String url, final String dirPath, final String fileName, final Runnable runnable) {
        // URLs that are null or shorter than three characters are ignored, and the runnable is not
        // called.
        if (url == null || url.length() < 3) {
            return;
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The download lands in dirPath under a millisecond-stamped zip name, so downloads started
        // at different times do not write the same file.
        final String temp = "_" + System.currentTimeMillis() + ".zip";
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dirPath, temp) {
            @Override
            public void onResponse(File response, int id) {
                // Extraction runs on the pool from getSingleThreadPool, not in the callback. The
                // runnable runs on that pool's thread, and only if unzipping does not throw.
                BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FileZipUtil.unZipFiles(dirPath + File.separator + temp, dirPath + File.separator + fileName);
                            if (runnable != null) {
                                runnable.run();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            // A failed download is dropped silently, so the runnable is never called in that case.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public static void downConfigImage(String url, int dw, int dh, final Runnable runnable) {
        if (url == null || url.length() < 3) {
            return;
        }
        // Nothing happens without a usable cache path, since every file below lives in it.
        if (StringUtil.isEmpty(ImageConfig.getSdCachePath())) {
            return;
        }
        File file = new File(ImageConfig.getSdCachePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name comes from the URL before any scaling rewrite, so all sizes requested for
        // one URL share one cached file and the first download wins.
        final String fileName = LocalPathRule.getOriginalFileName(url);
        // When the file is already cached, the runnable runs at once on the calling thread and
        // nothing is fetched.
        if (FileUtil.isExist(ImageConfig.getSdCachePath() + fileName)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        // Only pridalix URLs outside "static" are rewritten to a scaled request.
        if (url.contains("pridalix") && !url.contains("static")) {
            url = AliOssRule.getNewRuleScaledUrl(url, dw, dh, DEFAULT_SCALE_TYPE);
        }
        // Writing to a _temp name and renaming afterwards keeps a partial download from passing
        // the existence check above.
        final String tempName = fileName + "_temp";
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(ImageConfig.getSdCachePath(), tempName) {
            @Override
            public void onResponse(File response, int id) {
                try {
                    File file = new File(ImageConfig.getSdCachePath() + tempName);
                    File newFile = new File(ImageConfig.getSdCachePath() + fileName);
                    file.renameTo(newFile);
                    if (runnable != null) {
                        runnable.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Download errors are ignored, and the runnable is not called.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /* ---------资源图片缓存------------ */
    private static Map<Integer, WeakReference<Bitmap>> resBitmapCache = new HashMap<Integer, WeakReference<Bitmap>>();

    /**
     * 获取资源图片，优先使用缓存
     * 
     * @param res 资源id
     */
    public static Bitmap getResourceBitmap(int res) {
        // resBitmapCache holds weak references, so an entry lasts only while something else still
        // references the bitmap. A cleared or unusable entry falls through to a fresh decode.
        WeakReference<Bitmap> bitmap = resBitmapCache.get(res);
        if (bitmap != null) {
            Bitmap cached = bitmap.get();
            if (BitmapUtil.isUsable(cached)) {
                return cached;
            }
        }
        // Even a null decode result is stored. Its reference returns null next time, so the decode
        // is retried.
        Bitmap newBitmap = BitmapLoader.getBitmap(res);
        resBitmapCache.put(res, new WeakReference<Bitmap>(newBitmap));
        return newBitmap;
    }

    /* ---------资源图片缓存------------ */

    /* ---------本地图片缓存------------ */
    private static Map<String, WeakReference<Bitmap>> localBitmapCache = new HashMap<String, WeakReference<Bitmap>>();

    /**
     * A defaultResId of 0 or less means no fallback, and the view is left as it was.
     */
    public static void loadLocalImage(ImageView imageView, String path, int defaultResId) {
        if (StringUtil.isEmpty(path)) {
            if (defaultResId > 0) {
                imageView.setImageResource(defaultResId);
            }
            return;
        }
        if (!LanguagesConfig.isChinese()) {
            // When the language is not Chinese, an existing _en variant replaces the path, so
            // a/banner.png becomes a/banner_en.png; every ".png" in the path is replaced. The
            // chosen path is the cache key.
            String enPath = path.replace(".png", "_en.png");
            if (FileUtil.isExist(enPath)) {
                path = enPath;
            }
        }
        // localBitmapCache is shared with the two resizing loaders, which decode with different
        // settings. Whichever loader decodes a path first supplies the bitmap the others reuse.
        WeakReference<Bitmap> bitmap = localBitmapCache.get(path);
        if (bitmap != null) {
            Bitmap cached = bitmap.get();
            if (BitmapUtil.isUsable(cached)) {
                imageView.setImageBitmap(cached);
                return;
            }
        }
        // Decodes with getLocalBitmap2, which halves images above 1400x1400 pixels and uses
        // RGB_565 above 360,000 pixels.
        Bitmap newBitmap = BitmapLoader.getLocalBitmap2(path);
        if (BitmapUtil.isUsable(newBitmap)) {
            localBitmapCache.put(path, new WeakReference<Bitmap>(newBitmap));
            imageView.setImageBitmap(newBitmap);
        } else {
            if (defaultResId > 0) {
                imageView.setImageResource(defaultResId);
            }
        }
    }

    /**
     * 加载大图并按图片比例调整imageview宽度
     * 
     * @param imageView
     * @param path
     * @param defaultResId
     */
    public static void loadLocalImageAndAjustWidth(ImageView imageView, String path, int defaultResId) {
        // Follows the same flow as loadLocalImage, except that fallbacks go through
        // getResourceBitmap and every bitmap shown also resizes the view's width.
        if (StringUtil.isEmpty(path)) {
            if (defaultResId > 0) {
                Bitmap resBitmap = DdtImageLoader.getResourceBitmap(defaultResId);
                if (BitmapUtil.isUsable(resBitmap)) {
                    setBitmapAndAjustWidth(resBitmap, imageView);
                }
            }
            return;
        }
        if (!LanguagesConfig.isChinese()) {
            String enPath = path.replace(".png", "_en.png");
            if (FileUtil.isExist(enPath)) {
                path = enPath;
            }
        }
        WeakReference<Bitmap> bitmap = localBitmapCache.get(path);
        if (bitmap != null) {
            Bitmap cached = bitmap.get();
            if (BitmapUtil.isUsable(cached)) {
                setBitmapAndAjustWidth(cached, imageView);
                return;
            }
        }
        // Uses getLocalBitmap, which halves images over 1,000,000 pixels and decodes in ARGB_8888.
        Bitmap newBitmap = BitmapLoader.getLocalBitmap(path);
        if (BitmapUtil.isUsable(newBitmap)) {
            localBitmapCache.put(path, new WeakReference<Bitmap>(newBitmap));
            setBitmapAndAjustWidth(newBitmap, imageView);
        } else {
            if (defaultResId > 0) {
                Bitmap newResBitmap = DdtImageLoader.getResourceBitmap(defaultResId);
                if (BitmapUtil.isUsable(newResBitmap)) {
                    setBitmapAndAjustWidth(newResBitmap, imageView);
                }
            }
        }
    }

    /**
     * 加载大图并按图片比例调整imageview高度
     * 
     * @param imageView
     * @param path
     * @param defaultResId
     */
    public static void loadLocalImageAndAjustHeight(ImageView imageView, String path, int defaultResId) {
        // Mirrors the width version, keeping the width and deriving the height instead.
        if (StringUtil.isEmpty(path)) {
            if (defaultResId > 0) {
                Bitmap resBitmap = DdtImageLoader.getResourceBitmap(defaultResId);
                if (BitmapUtil.isUsable(resBitmap)) {
                    setBitmapAndAjustHeight(resBitmap, imageView);
                }
            }
            return;
        }
        if (!LanguagesConfig.isChinese()) {
            String enPath = path.replace(".png", "_en.png");
            if (FileUtil.isExist(enPath)) {
                path = enPath;
            }
        }
        WeakReference<Bitmap> bitmap = localBitmapCache.get(path);
        if (bitmap != null) {
            Bitmap cached = bitmap.get();
            if (BitmapUtil.isUsable(cached)) {
                setBitmapAndAjustHeight(cached, imageView);
                return;
            }
        }
        Bitmap newBitmap = BitmapLoader.getLocalBitmap(path);
        if (BitmapUtil.isUsable(newBitmap)) {
            localBitmapCache.put(path, new WeakReference<Bitmap>(newBitmap));
            setBitmapAndAjustHeight(newBitmap, imageView);
        } else {
            if (defaultResId > 0) {
                Bitmap newResBitmap = DdtImageLoader.getResourceBitmap(defaultResId);
                if (BitmapUtil.isUsable(newResBitmap)) {
                    setBitmapAndAjustHeight(newResBitmap, imageView);
                }
            }
        }
    }

    private static void setBitmapAndAjustWidth(Bitmap newBitmap, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Multiplying before dividing keeps precision: an 800x400 bitmap with height 200 gives
        // width 800*200/400 = 400. The layout params must exist and the height must already be a
        // pixel size.
        layoutParams.width = newBitmap.getWidth() * layoutParams.height / newBitmap.getHeight();
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(newBitmap);
    }

    private static void setBitmapAndAjustHeight(Bitmap newBitmap, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height follows the bitmap's ratio: a width of 1080 and a 1000x500 bitmap give
        // 500*1080/1000 = 540.
        layoutParams.height = newBitmap.getHeight() * layoutParams.width / newBitmap.getWidth();
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(newBitmap);
    }

    /* ---------本地图片缓存------------ */
}
