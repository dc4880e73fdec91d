package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "voice" 时的处理。
 */
public class VoiceHandler implements JsHandler {
    public VoiceHandler(Activity activity, AgentWeb agentWeb) {
    }

    public VoiceHandler() {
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
