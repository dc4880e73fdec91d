/*
 * A WebViewClient subclass with empty bodies for both onReceivedError overloads, the request-based
 * one and the older code-and-URL one, so a load error triggers nothing here.
 */
package com.landaria.echatsdk.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
