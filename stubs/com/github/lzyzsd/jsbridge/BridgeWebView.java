/* Stand-in for lzyzsd's JsBridge (not served): a WebView that keeps the native handlers registered on it (no
   JavaScript runs under the host, so nothing calls them but a test, through getHandler). */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public BridgeHandler getHandler(String handlerName) {
        BridgeHandler handler = handlers.get(handlerName);
        return handler != null ? handler : defaultHandler;
    }
}
