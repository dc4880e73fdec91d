package com.telvatia.pelsavel.model.manager.webview;

/**
 * Minimal contract for loading a URL, implemented by DaigouWebViewManager.
 */
public interface IDaigouWebView {

    void loadUrl(String url);
}
