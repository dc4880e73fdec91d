package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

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
