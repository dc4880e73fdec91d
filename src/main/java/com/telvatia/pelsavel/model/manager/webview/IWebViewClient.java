/*
 * Page events that DaigouWebViewManager forwards from its web view. Returning true from
 * shouldOverrideUrlLoading stops the web view from loading that URL.
 */
package com.telvatia.pelsavel.model.manager.webview;

/**
 * Description : WebViewClient 接口
 */
public interface IWebViewClient {

    boolean shouldOverrideUrlLoading(String url);

    void onPageStart(String url);

    void onPageFinished(String url);

    void onProgressChanged(int newProgress);

    void onReceivedError();

    void onIntercept(String url);

}
