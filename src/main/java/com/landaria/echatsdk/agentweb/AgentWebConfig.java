/*
 * Global debug switch: debug() raises the DEBUG flag and turns on WebView content debugging for
 * the whole process.
 */
package com.landaria.echatsdk.agentweb;

import android.webkit.WebView;

/**
 * AgentWeb 的全局配置。
 */
public final class AgentWebConfig {

    public static boolean DEBUG = false;

    /**
     * 打开调试：可用 Chrome 远程调试网页。
     */
    public static void debug() {
        DEBUG = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
