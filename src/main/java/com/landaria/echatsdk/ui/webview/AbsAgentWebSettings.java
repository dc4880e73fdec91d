package com.landaria.echatsdk.ui.webview;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public class AbsAgentWebSettings {
    protected void bindAgentWeb(AgentWeb agentWeb) {
    }

    public IAgentWebSettings applySettings(WebView webView) {
        return null;
    }

    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        return null;
    }
}
