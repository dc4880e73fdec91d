/*
 * Applies the shared default WebSettings to a WebView and attaches download listeners. Both
 * methods return this, so calls can be chained. An AgentWeb passed to bindAgentWeb is kept in a
 * protected field for subclasses, and applySettings does not read it.
 */
package com.landaria.echatsdk.ui.webview;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebSettings 的默认配置（脚本、存储、缓存、缩放），子类可按标志位追加。
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {

    protected AgentWeb agentWeb;

    protected void bindAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings applySettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // In compatibility mode an HTTPS page may load some insecure content, such as images,
        // instead of having all of it blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A fixed text zoom of 100 percent keeps page text from following the system font size
        // setting.
        settings.setTextZoom(100);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
