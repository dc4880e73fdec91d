/*
 * Declares a chainable way to attach a download listener to a WebView, returning the manager.
 */
package com.landaria.echatsdk.ui.webview;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * 给 WebView 设置下载等监听。
 */
public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
