package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "setChatStatus" 时的处理。
 */
public class SetChatStatusHandler implements JsHandler {
    public SetChatStatusHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetChatStatusHandler() {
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
