/* Stand-in for lzyzsd's JsBridge (not served): the bridge's WebViewClient; adds nothing to a plain one. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    public BridgeWebView getBridgeWebView() {
        return webView;
    }
}
