/*
 * A web view for payment pages that adds request headers. getHeader returns three fixed entries
 * plus whatever the last setHeader call stored. setWebViewClient passes the client both to this
 * view and to the inner web view.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class PayWebView extends PridalixWebView {

    private Map<String, String> headerMap;

    public PayWebView(Context context) {
        super(context);
    }

    public PayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The map is created on first use, and later calls overwrite the same six keys. Values are
     * stored as given, including null.
     */
    public void setHeader(String invoice, String lang, String sign, String userId, String accessToken, String appVersion) {
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        headerMap.put("invoice", invoice);
        headerMap.put("lang", lang);
        headerMap.put("sign", sign);
        headerMap.put("userId", userId);
        headerMap.put("accessToken", accessToken);
        headerMap.put("appVersion", appVersion);
    }

    @Override
    protected Map<String, String> getHeader() {
        // A new map is built on each call, so a caller can change it without touching the stored
        // values. The stored entries are added last, so they would replace a fixed entry with the
        // same key.
        Map<String, String> headerValues = new HashMap<>();
        headerValues.put("Access-Control-Allow-Origin", "*");
        headerValues.put("appName", "pridalix");
        headerValues.put("platform", "android");

        if (headerMap != null) {
            headerValues.putAll(headerMap);
        }

        return headerValues;
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        getWebView().setWebViewClient(webViewClient);
    }
}
