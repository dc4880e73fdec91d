package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "openWebsocket" 时的处理：没有连接时建立连接。
 */
public class OpenWebsocketHandler implements JsHandler {
    public OpenWebsocketHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        ConnectionManager.ConnectionHolder.getInstance().checkOrConnect();
        return null;
    }

    public void onDestroy() {
    }
}
