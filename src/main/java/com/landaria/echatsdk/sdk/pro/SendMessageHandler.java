package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SendMessageHandler {
    public SendMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SendMessageHandler() {
    }
}
