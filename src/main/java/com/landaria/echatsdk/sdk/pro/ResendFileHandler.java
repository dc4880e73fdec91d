package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "resendFile" 时的处理。
 */
public class ResendFileHandler implements JsHandler {
    public ResendFileHandler(Activity activity, AgentWeb agentWeb, int mode) {
    }

    public ResendFileHandler() {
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
