package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetConfigMessageHandler {
    public GetConfigMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetConfigMessageHandler() {
    }
}
