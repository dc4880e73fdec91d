/*
 * Shows a full-size image in a ProgressPhotoView, read from disk when the original file exists and
 * otherwise downloaded with progress. downFile builds a callback that updates the view through a
 * weak reference. It registers the URL with DownTaskManager, so concurrent requests for that URL
 * share one transfer, then writes to a temp file and renames it to the original file name. On
 * failure the view shows an error whose reload action calls loadImage again.
 */
package com.telvatia.pelsavel.imageloader.down;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.util.FileUtil;
import com.pridalix.common.photoview.ProgressPhotoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Request;

public class LargeImageManager {

    public static void loadImage(ProgressPhotoView photoView, final String url) {
        String originalPath = LocalPathRule.getOriginalPath(url);
        // A cached original skips the network, including when a reload from onFail lands here.
        if( FileUtil.isExist( originalPath ) ) { // 本地图片存在
            photoView.setImagePath( originalPath );
            return;
        }

        // Only a weak reference goes into the background work, so a closed viewer can be
        // collected; each callback rechecks it and does nothing once it is cleared.
        WeakReference<ProgressPhotoView> weakReference = new WeakReference<>( photoView );
        String fileName = LocalPathRule.getOriginalFileName( url );
        downFile( weakReference, url, fileName );
    }

    private static void downFile(final WeakReference<ProgressPhotoView> photoViewWeakReference, final String url, final String fileName) {
        // The callback is built on the image download pool, but registration and the request start
        // run on getSingleThreadPool, where the other DownTaskManager calls also run.
        BaseApplication.getInstance().getThreadPoolProvider().getImageDownThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The temp name is fixed per file name, not per attempt; DownTaskManager allowing
                // one active request per URL is what keeps two runs for a URL from writing it
                // together.
                final String tempName = fileName + "_temp.jpg";
                final DownloadCallback callback = new DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        if (photoViewWeakReference != null) {
                            ProgressPhotoView photoView = photoViewWeakReference.get();
                            if (photoView != null) {
                                // This path is the rename target used in onResponse.
                                photoView.setImagePath(ImageConfig.getSdCachePath() + fileName);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        if (photoViewWeakReference != null) {
                            final ProgressPhotoView photoView = photoViewWeakReference.get();
                            if (photoView != null) {
                                photoView.showError(url);
                                // The reload action restarts from loadImage, so a retry uses a
                                // file that has appeared since then and otherwise registers a new
                                // download.
                                photoView.setCallback(new ProgressPhotoView.Callback() {
                                    @Override
                                    public void onReloadUrl(String url) { // 收到URL点击重新加载
                                        loadImage(photoView, url);
                                    }

                                    @Override
                                    public void onLocalImageLoaded(String filePath) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        super.onProgress(progress);
                        // 更新下载进度
                        if (photoViewWeakReference != null) {
                            ProgressPhotoView photoView = photoViewWeakReference.get();
                            if (photoView != null) {
                                photoView.showProgress(progress);
                            }
                        }
                    }

                };
                BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean taskAdded = false;
                        try {
                            // A second request for an in-flight URL parks its callback and
                            // returns. endTask later gives it onSuccess or onFail but never
                            // progress, and its view then sets the same path or shows the error.
                            if (DownTaskManager.hasTask(url)) {
                                DownTaskManager.addToCache(url, callback);
                                return;
                            }
                            DownTaskManager.addTask(url);
                            taskAdded = true;
                            if (!FileUtil.isExist(ImageConfig.getSdCachePath())) {
                                new File(ImageConfig.getSdCachePath()).mkdirs();
                            }
                            // 创建文件
                            File file = new File(ImageConfig.getSdCachePath() + tempName);
                            // If creating the temp file throws, the catch below ends the task and
                            // fails the callback before any request is made.
                            if (!file.exists()) {
                                file.createNewFile();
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
                                            // endTask is queued and the owner's callback fails
                                            // directly; parked waiters get onFail when the queued
                                            // task runs.
                                            BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DownTaskManager.endTask(url, false);
                                                }
                                            });

                                            if (callback != null) {
                                                callback.onFail();
                                            }
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            try {
                                                // The rename and onSuccess sit in their own try, so
                                                // an exception there is printed and endTask(url,
                                                // true) is still queued, releasing the URL and
                                                // giving waiters onSuccess.
                                                new File(ImageConfig.getSdCachePath() + tempName).renameTo(new File(ImageConfig.getSdCachePath(), fileName));
                                                // 下载完成,重新加载
                                                if (callback != null) {
                                                    callback.onSuccess();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DownTaskManager.endTask(url, true);
                                                }
                                            });

                                        }

                                        @Override
                                        public void inProgress(float progress, long total, int id) {
                                            super.inProgress(progress, total, id);
                                            // 更新下载进度
                                            if (callback != null) {
                                                // progress is multiplied by 100 and truncated, so
                                                // 0.375 becomes 37; only the owner's callback gets
                                                // progress, parked ones do not.
                                                callback.onProgress((int) (progress * 100));
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            // Any exception while setting up fails this callback and, if the URL
                            // was registered, ends its task so waiters are released.
                            if (taskAdded) {
                                DownTaskManager.endTask(url, false);
                            }
                            if (callback != null) {
                                callback.onFail();
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
