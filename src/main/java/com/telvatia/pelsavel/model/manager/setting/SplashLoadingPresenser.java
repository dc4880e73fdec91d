/*
 * Drives a splash screen that closes itself after a deadline. startLoad decodes any cached splash
 * image on a background pool and asks the server for the "launchAds" banner. It then polls on the
 * main thread every 50 ms until finishTime passes, and calls goMainActivity once. A server success
 * and a freshly downloaded image each push the deadline 3000 ms from that moment, so a new image
 * gets a full display window. destroy clears the listener, which every callback checks, so polling
 * and image delivery stop after it.
 */
package com.telvatia.pelsavel.model.manager.setting;

import android.graphics.Bitmap;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.BitmapLoader;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.imageloader.down.LocalPathRule;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;

import java.util.List;

public class SplashLoadingPresenser {

    private SplashLoadingListener mLoadingListener;
    private Runnable mFinishRunnable;

    /**
     * Milliseconds added to the current time to form the close deadline.
     */
    private final int TIME_OFFSET = 3000;

    /**
     * Absolute wall-clock deadline in milliseconds. It is zero until the first reset.
     */
    private long finishTime = 0;

    public SplashLoadingPresenser(SplashLoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * The poller sees the null listener on its next tick and stops reposting.
     */
    public void destroy() {
        mLoadingListener = null;
    }
    /**
     * 初始化
     */
    public void startLoad() {
        // Without a listener nothing is started, so no poller runs and the page never closes by
        // itself.
        if (null == mLoadingListener) {
            return;
        }
        loadCacheData();
        requestServerData();
        createFinishRunnable();
    }

    public void finishPage() {
        if (null != mLoadingListener) {
            mLoadingListener.goMainActivity();
        }
    }

    /**
     * Posts goMainActivity to the main thread after 1000 ms. The listener is checked when the
     * runnable runs, so a destroy in between cancels the transition.
     */
    public void finishPageDelay(long delay) {
        ThreadUtil.postMainDelay(new Runnable() {
            @Override
            public void run() {
                if (null != mLoadingListener) {
                    mLoadingListener.goMainActivity();
                }
            }
        }, 1000);
    }

    /**
     * Example: called at 10,000 ms, this sets finishTime to 13,000 ms. The poll then closes the
     * page on its first tick after that moment.
     */
    private void resetFinishTime() {
        finishTime = System.currentTimeMillis() + TIME_OFFSET;
    }

    private void createFinishRunnable() {

        resetFinishTime();

        // Polls every 50 ms and stops reposting once finishPage runs or the listener is cleared.
        mFinishRunnable = new Runnable() {
            @Override
            public void run() {
                if (null == mLoadingListener) {
                    return;
                }
                if (System.currentTimeMillis() > finishTime) {
                    finishPage();
                    return;
                }

                ThreadUtil.postMainDelay(mFinishRunnable, 50);
            }
        };

        ThreadUtil.postMainDelay(mFinishRunnable, 50);
    }

    /**
     * Runs on a single background thread so that file checks and decoding stay off the main
     * thread. It stops quietly when no URL was cached or the downloaded file is gone. isCache is
     * true, so showing the cached image does not extend the deadline.
     */
    private void loadCacheData() {
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String imgUrl = CachePrefer.getInstance().getString("splash_img", null);

                if (StringUtil.isEmpty(imgUrl)) {
                    return;
                }
                String fileName = LocalPathRule.getOriginalFileName(imgUrl);
                if (!FileUtil.isExist(ImageConfig.getSdCachePath() + fileName)) {
                    return;
                }

                String linkHref = CachePrefer.getInstance().getString("splash_href", null);

                // The decode is bounded by 720 x 1280.
                Bitmap bitmap = BitmapLoader.getLocalBitmap(ImageConfig.getSdCachePath() + fileName, 720, 1280);

                setBitmap(bitmap, true, linkHref);
            }
        });
    }

    /**
     * A bitmap that BitmapUtil does not report as usable is dropped, and the deadline stays as it
     * was. The listener is called on the main thread because the caller may be a background or
     * download thread.
     */
    private void setBitmap(final Bitmap bitmap, final boolean isCache, final String href) {
        if (!BitmapUtil.isUsable(bitmap)) {
            return;
        }

        // Only a freshly downloaded image restarts the 3000 ms window. A cached one shows within
        // the window already running.
        if (!isCache) {
            resetFinishTime();
        }

        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                if(null != mLoadingListener) {
                    mLoadingListener.onImageLoadSuccess(bitmap, isCache, href);
                }
            }
        });
    }

    /**
     * Only the first banner item is used. Its img and href are cached for the next launch only
     * when img is non-empty, so an empty answer keeps the previous cached pair.
     */
    private void requestServerData() {
        HomeApi.getBanner("launchAds", new HttpBaseResponseCallback<List<BannerItem>>() {

            @Override
            public void onPreSuccess(List<BannerItem> response) {
                if (ArrayUtil.hasData(response)) {
                    final String href = response.get(0).href;
                    final String img = response.get(0).img;
                    if (!StringUtil.isEmpty(img)) {
                        CachePrefer.getInstance().setString("splash_img", img);
                        CachePrefer.getInstance().setString("splash_href", href);
                    }

                    // The download is attempted with the item's img even when it is empty. Any
                    // exception from starting it is printed and ignored, leaving the deadline to
                    // close the page.
                    try {
                        DdtImageLoader.downConfigImage(img, 1000, 1000, new Runnable()
                        {
                            @Override
                            public void run() {
                                // Checked before decoding so that a destroyed splash skips the
                                // file read.
                                if (null == mLoadingListener) {
                                    return;
                                }
                                String filename = LocalPathRule.getOriginalFileName(img);
                                Bitmap bitmap = BitmapLoader.getLocalBitmap(ImageConfig.getSdCachePath() + filename,
                                        720, 1280);

                                setBitmap(bitmap, false, href);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request leaves the deadline untouched, so the page closes about 3000 ms
            // after startLoad.
            @Override
            public void onError(String errorMsg, int errorCode) {

            }

            @Override
            public void onAfter(int totalNum) {

            }

            @Override
            public void onSuccess(List<BannerItem> response) {
                // A successful response restarts the window, giving the image download 3000 ms
                // from this point.
                resetFinishTime();
            }

        }, "startup_activity");
    }
}
