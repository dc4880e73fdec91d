package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class CheckWebsocketStatusHandler {
    public CheckWebsocketStatusHandler(Activity activity, AgentWeb agentWeb) {
    }

    public CheckWebsocketStatusHandler() {
    }
}
