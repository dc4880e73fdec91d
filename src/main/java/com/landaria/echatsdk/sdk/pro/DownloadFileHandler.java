package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class DownloadFileHandler {
    public DownloadFileHandler(Activity activity, AgentWeb agentWeb) {
    }

    public DownloadFileHandler() {
    }

    public static Object resolveFilePath(String parent, String name) {
        return null;
    }
}
