package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetChatMessageHandler {
    public GetChatMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetChatMessageHandler() {
    }
}
