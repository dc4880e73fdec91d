package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetSyncMessageHandler {
    public GetSyncMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetSyncMessageHandler() {
    }
}
