/*
 * Two native entry points, one returning a string and one a boolean.
 */
package com.landaria.echatsdk.ui.interfaces;

public interface WebViewJavascriptBridge {
    String callEchatNative(String type);
    boolean callEchatNativeConnect(String message);
}
