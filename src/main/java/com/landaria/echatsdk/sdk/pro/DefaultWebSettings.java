/*
 * Configures a WebView for the chat H5 page. It enables JavaScript, DOM storage and the web
 * database, allows file access, fits the page to the screen width, loads mixed HTTP content in
 * compatibility mode and uses the default cache mode. The stored context is never read by
 * toSetting.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;

public class DefaultWebSettings implements IAgentWebSettings {
    private final Context context;

    public DefaultWebSettings(Context context) {
        this.context = context;
    }

    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        return this;
    }
}
