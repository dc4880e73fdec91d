package com.landaria.echatsdk.agentweb;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onConsoleMessage(ConsoleMessage cm) {
        return false;
    }
}
