/*
 * Triggers script injection once a web page has finished loading, and offers helpers that run
 * bundled scripts. onPageFinished calls transportInject when the URL differs from the last
 * injected one. onPageFinishedDelay makes the same check one second later on the main thread.
 * loadJsFile and loadAssetJs read assets/js/<fileName> and load it as a javascript: URL.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.telvatia.pelsavel.model.manager.webview.DaigouWebViewManager;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 网页加载完成后注入 assets/js 下的脚本，同一个链接只注入一次
 */
public class LoadJsManager {

    /**
     * Milliseconds that onPageFinishedDelay waits before checking the URL.
     */
    private static final long INJECT_DELAY = 1000;

    public interface Callback {
        void transportInject();
    }

    private final Callback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the last URL is kept. Loading A, then B, then A again injects three times, while a
     * repeated finish of the same URL injects once.
     */
    private String mInjectedUrl;

    public LoadJsManager(Context context, Callback callback) {
        mCallback = callback;
    }

    public void onPageFinished(String url) {
        // Empty URLs never trigger injection and do not replace the remembered one.
        if (StringUtil.isEmpty(url) || url.equals(mInjectedUrl)) {
            return;
        }
        mInjectedUrl = url;
        if (mCallback != null) {
            mCallback.transportInject();
        }
    }

    //页面脚本执行完后再注入
    public void onPageFinishedDelay(String url) {
        // Posted to the main looper, so the check and the callback run on the UI thread wherever
        // this is called from.
        mHandler.postDelayed(() -> onPageFinished(url), INJECT_DELAY);
    }

    public static void loadJsFile(WebView webView, String fileName) {
        // Nothing is loaded when the script text is empty or the target is null.
        String js = FileUtil.getAssetsString("js/" + fileName);
        if (webView != null && !StringUtil.isEmpty(js)) {
            webView.loadUrl("javascript:" + js);
        }
    }

    public static void loadAssetJs(DaigouWebViewManager webViewManager, String fileName) {
        String js = FileUtil.getAssetsString("js/" + fileName);
        if (webViewManager != null && !StringUtil.isEmpty(js)) {
            webViewManager.loadUrl("javascript:" + js);
        }
    }
}
