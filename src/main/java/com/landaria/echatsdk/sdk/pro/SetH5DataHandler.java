package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "setH5Data" 时的处理。
 */
public class SetH5DataHandler implements JsHandler {
    public SetH5DataHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetH5DataHandler() {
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
