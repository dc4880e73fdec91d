package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "getSyncMessage" 时的处理。
 */
public class GetSyncMessageHandler implements JsHandler {
    public GetSyncMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetSyncMessageHandler() {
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
