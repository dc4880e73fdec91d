/*
 * A chrome client whose title hook is empty and whose onConsoleMessage returns false, leaving
 * console messages to the default handling.
 */
package com.landaria.echatsdk.agentweb;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onConsoleMessage(ConsoleMessage cm) {
        return false;
    }
}
