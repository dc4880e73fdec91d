package com.landaria.echatsdk.ui.webview;

import android.webkit.WebView;

/**
 * 给内嵌网页的 WebView 设置 WebSettings。
 */
public interface IAgentWebSettings {
    IAgentWebSettings applySettings(WebView webView);
}
