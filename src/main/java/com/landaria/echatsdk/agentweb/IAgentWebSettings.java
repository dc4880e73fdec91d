package com.landaria.echatsdk.agentweb;

import android.webkit.WebView;

/**
 * 给 AgentWeb 的 WebView 设置 WebSettings。
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
