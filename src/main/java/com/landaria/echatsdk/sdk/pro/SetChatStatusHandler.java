package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetChatStatusHandler {
    public SetChatStatusHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetChatStatusHandler() {
    }
}
