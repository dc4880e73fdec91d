package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class OpenWebsocketHandler {
    public OpenWebsocketHandler(Activity activity, AgentWeb agentWeb) {
    }

    public OpenWebsocketHandler() {
    }
}
