package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SyncMessageHandler {
    public SyncMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SyncMessageHandler() {
    }
}
