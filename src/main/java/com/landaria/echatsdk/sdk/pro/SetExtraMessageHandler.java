package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "setExtraMessage" 时的处理。
 */
public class SetExtraMessageHandler implements JsHandler {
    public SetExtraMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetExtraMessageHandler() {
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
