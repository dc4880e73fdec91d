/*
 * Loads an image into an ImageView in two stages. LoadLocalTask, which addTask submits to
 * getSingleThreadPool, tries the memory cache, then the original file, then the thumbnail file. If
 * nothing is found and down is set, it hands off to LoadDownTask on the image download pool.
 * LoadDownTask fetches AliOssRule thumbnail candidates into the disk cache, falling back through
 * them and then to the original. On success it resubmits LoadLocalTask with down false, so the new
 * file is decoded with no second download. Both tasks compare the view's TAG_ID tag with their URL
 * before working and before touching the view.
 */
package com.telvatia.pelsavel.imageloader.down;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.imageloader.BitmapLoader;
import com.telvatia.pelsavel.imageloader.DDTScaleType;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.imageloader.cache.BitmapCache;
import com.telvatia.pelsavel.imageloader.transform.IBitmapTransformer;
import com.telvatia.pelsavel.imageloader.widget.GifImageView;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class DownloadManager {

    /**
     * Handler on the main looper; bitmaps are posted through it so setImageBitmap runs on the UI
     * thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Entry point: the local lookup runs on getSingleThreadPool, and only a miss moves work to the
     * download pool.
     */
    public static void addTask(LoadLocalTask task) {
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(task);
    }

    public static class LoadDownTask implements Runnable {

        /**
         * Weak, so a pending task does not keep a discarded view alive; once it is cleared, check
         * fails and the task stops.
         */
        private WeakReference<ImageView> imgRef;
        private String url;
        private int width;
        private int height;
        private boolean useCache;
        private DDTScaleType scaleType;
        private IBitmapTransformer bitmapTransformer;

        public LoadDownTask(WeakReference<ImageView> imgRef, String url,
                            int width, int height, boolean useCache,
                            DDTScaleType scaleType, IBitmapTransformer bitmapTransformer) {
            this.imgRef = imgRef;
            this.url = url;
            this.width = width;
            this.height = height;
            this.useCache = useCache;
            this.scaleType = scaleType;
            this.bitmapTransformer = bitmapTransformer;
        }

        @Override
        public void run() {
            try {
                load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void load() {
            if (!check()) {
                return;
            }

            // URLs shorter than 3 characters are ignored; check has already rejected empty ones.
            if (url == null || url.length() < 3) {
                return;
            }
            File cacheDir = new File(ImageConfig.getSdCachePath());
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // 原图下载回调
            final DownloadCallback originalCallback = new DownloadCallback() {
                // Both callbacks resubmit LoadLocalTask with down false: getLocalBitmap finds the
                // file now on disk, and a second miss cannot start another download.
                @Override
                public void onSuccess() {
                    // 下载完成,重新加载
                    BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(
                            new LoadLocalTask(imgRef, url, width, height, false, useCache, scaleType, bitmapTransformer));

                }

                @Override
                public void onFail() {
                    PridalixLog.e("img down fail : " + url);
                }

            };
            // 缩略图下载回调
            DownloadCallback thumbCallback = new DownloadCallback() {
                @Override
                public void onSuccess() {
                    // 下载完成,重新加载
                    BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(
                            new LoadLocalTask(imgRef, url, width, height, false, useCache, scaleType, bitmapTransformer));
                }

                // Called when the last thumbnail candidate fails, or by endTask for a parked
                // duplicate; the original is saved under the original file name, which
                // getLocalBitmap checks first.
                @Override
                public void onFail() {
                    // 缩略图都下载失败,下载原图
                    downImage(url, LocalPathRule.getOriginalFileName(url), originalCallback);
                }

            };

            // 先下缩略图,失败时依次尝试备用地址
            String thumbUrl;
            // urlList is a new mutable list. Its first entry is tried now and the rest become
            // nextPathList, consumed front to back on each failure. Every candidate is written to
            // the same thumbnail file name, so whichever succeeds lands where getLocalBitmap
            // looks. A null or empty list goes straight to the original.
            List<String> urlList = AliOssRule.getThumbUrlList(url, width, height, scaleType);
            if (ArrayUtil.hasData(urlList)) {
                thumbUrl = urlList.remove(0);
                thumbCallback.nextPathList = urlList;
                // 下载缩略图
                downImage(thumbUrl, LocalPathRule.getThumbFileName(url, width, height), thumbCallback);
            } else {
                // 下载原图
                downImage(url, LocalPathRule.getOriginalFileName(url), originalCallback);
            }
        }

        private void downImage(final String url, final String fileName, final DownloadCallback callback) {
            // The timestamp makes the temp name unique per attempt; it is renamed to fileName only
            // in onResponse, so partial data is never written under fileName.
            final String tempName = fileName + "_temp_" + System.currentTimeMillis();
            PridalixLog.e("img down start : " + url);
            BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    boolean registered = false;
                    try {
                        // A duplicate request only parks its callback; registered stays false, so
                        // the catch below does nothing for it.
                        if (DownTaskManager.hasTask(url)) {
                            DownTaskManager.addToCache(url, callback);
                            return;
                        }
                        DownTaskManager.addTask(url);
                        registered = true;
                        if (!FileUtil.isExist(ImageConfig.getSdCachePath())) {
                            new File(ImageConfig.getSdCachePath()).mkdirs();
                        }
                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new FileCallBack(ImageConfig.getSdCachePath(), tempName) {
                                    @Override
                                    public void onBefore(Request request, int id) {
                                        super.onBefore(request, id);
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        PridalixLog.e("img down fail : " + url + " ==> " + (e == null ? "" : e.toString()));
                                        if (callback != null) {
                                            // 当前下载失败,如果还有备用地址就继续下载
                                            if (ArrayUtil.hasData(callback.nextPathList)) {
                                                // The next candidate is a new URL with its own task
                                                // entry, reusing fileName and callback; the failed
                                                // URL is still ended below, so its parked waiters
                                                // get onFail.
                                                downImage(callback.nextPathList.remove(0), fileName, callback);
                                            } else {
                                                callback.onFail();
                                            }
                                        }
                                        // endTask is queued on the pool rather than called here,
                                        // like every other DownTaskManager call.
                                        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                DownTaskManager.endTask(url, false);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                        // 临时文件 重命名
                                        new File(ImageConfig.getSdCachePath() + tempName).renameTo(new File(ImageConfig.getSdCachePath() + fileName));
                                        // 下载完成,重新加载
                                        if (callback != null) {
                                            // The owner's callback is notified directly; parked
                                            // duplicates hear through the queued endTask
                                            // afterwards.
                                            callback.onSuccess();
                                        }
                                        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                DownTaskManager.endTask(url, true);
                                            }
                                        });
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only the run that registered the URL retries or fails the callback and
                        // ends the task; an exception before registration is only printed.
                        if (registered) {
                            if (callback != null) {
                                // 当前下载失败,如果还有备用地址就继续下载
                                if (ArrayUtil.hasData(callback.nextPathList)) {
                                    downImage(callback.nextPathList.remove(0), fileName, callback);
                                } else {
                                    callback.onFail();
                                }
                            }
                            DownTaskManager.endTask(url, false);
                        }
                    }


                }
            });

        }


        /**
         * The view's TAG_ID tag must still equal this URL; if the view has been rebound to another
         * image, the result is dropped.
         */
        private boolean check() {
            return imgRef != null
                    && !StringUtil.isEmpty(url)
                    && imgRef.get() != null
                    && StringUtil.equals((String) imgRef.get().getTag(ImageConfig.TAG_ID), url);
        }

    }

    public static class LoadLocalTask implements Runnable {

        private WeakReference<ImageView> imgRef;
        private String url;
        private int width;
        private int height;
        /**
         * Decides whether a full miss starts LoadDownTask; the post-download resubmissions pass
         * false.
         */
        private boolean down;
        private boolean useCache;
        private DDTScaleType scaleType;
        private IBitmapTransformer bitmapTransformer;

        public LoadLocalTask(WeakReference<ImageView> imgRef, String url,
                             int width, int height, boolean down, boolean useCache,
                             DDTScaleType scaleType, IBitmapTransformer bitmapTransformer) {
            this.imgRef = imgRef;
            this.url = url;
            this.width = width;
            this.height = height;
            this.down = down;
            this.useCache = useCache;
            this.scaleType = scaleType;
            this.bitmapTransformer = bitmapTransformer;
        }

        @Override
        public void run() {
            try {
                if (!check()) {
                    return;
                }

                // gif只从原图缓存加载
                if (url.toLowerCase().contains(".gif")) {
                    // A .gif is shown from the original file only when the view is a GifImageView
                    // and that file exists. Otherwise it falls through to the bitmap path, and
                    // since AliOssRule gives no thumbnails for .gif, a download fetches the
                    // original.
                    ImageView gifImageView = imgRef.get();
                    if (gifImageView != null && gifImageView instanceof GifImageView) {
                        String filePath = LocalPathRule.getOriginalPath(url);
                        if (FileUtil.isExist(filePath)) {
                            ((GifImageView) gifImageView).setImagePath(filePath, width, height);
                            return;
                        }
                    }
                }

                // 本地查找不到时，开始自动下载
                if (!getLocalBitmap() && down) {
                    // Downloads run on the image download pool, separate from the pool running
                    // this task.
                    BaseApplication.getInstance().getThreadPoolProvider().
                            getImageDownThreadPool().execute(new LoadDownTask(imgRef, url, width, height, useCache, scaleType, bitmapTransformer));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private boolean getLocalBitmap() {
            // The key covers URL, size and transformer, so another size or transform of one URL is
            // a separate entry. The disk files carry no transform, so it is reapplied on each disk
            // hit.
            String key = DdtImageLoader.getKey(url, width, height, bitmapTransformer);
            // 内存缓存中查找
            Bitmap bitmap = BitmapCache.get(key);
            // A memory hit is already transformed and cached, so setBitmap2 only displays it.
            if (BitmapUtil.isUsable(bitmap)) {
                setBitmap2(bitmap);
                return true;
            }

            // 查找本地原图
            String originalImgPath = LocalPathRule.getOriginalPath(url);
            // The original wins over the thumbnail when both exist; both are read through
            // BitmapLoader with the requested width and height.
            bitmap = BitmapLoader.getLocalBitmap(originalImgPath, width, height);
            if (BitmapUtil.isUsable(bitmap)) {
                setBitmap(bitmapTransformer != null ? bitmapTransformer.tramsform(bitmap) : bitmap);
                return true;
            }

            // 查找本地缩略图
            String thumbPath = LocalPathRule.getThumbPath(url, width, height);
            bitmap = BitmapLoader.getLocalBitmap(thumbPath, width, height);
            if (BitmapUtil.isUsable(bitmap)) {
                setBitmap(bitmapTransformer != null ? bitmapTransformer.tramsform(bitmap) : bitmap);
                return true;
            }
            // 判断目录是否存在
            if (!StringUtil.isEmpty(ImageConfig.getSdCachePath())) {
                File file = new File(ImageConfig.getSdCachePath());
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                return true;
            }
            return false;
        }

        private boolean check() {
            return imgRef != null
                    && !StringUtil.isEmpty(url)
                    && imgRef.get() != null
                    && StringUtil.equals((String) imgRef.get().getTag(ImageConfig.TAG_ID), url);
        }

        /**
         * Stores the bitmap under the same key getLocalBitmap reads, then posts it to the UI
         * thread. check runs before posting and again on the main thread, because the view can be
         * rebound while the message waits.
         */
        private void setBitmap(final Bitmap bitmap) {
            // 更新缓存
            if (useCache) {
                BitmapCache.put(DdtImageLoader.getKey(url, width, height, bitmapTransformer), bitmap);
            }
            // 回调给UI显示
            if (check()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (check()) {
                            ImageView imageView = imgRef.get();
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        }

        /**
         * Display-only twin of setBitmap, used for memory hits so the entry is not put again.
         */
        private void setBitmap2(final Bitmap bitmap) {
            if (check()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (check()) {
                            ImageView imageView = imgRef.get();
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        }
    }


}
