package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "downloadFile" 时的处理。
 */
public class DownloadFileHandler implements JsHandler {
    public DownloadFileHandler(Activity activity, AgentWeb agentWeb) {
    }

    public DownloadFileHandler() {
    }

    public static String resolveFilePath(String parent, String name) {
        return null;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        return null;
    }

    public void onDestroy() {
    }
}
