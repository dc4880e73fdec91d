package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetExtraMessageHandler {
    public SetExtraMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetExtraMessageHandler() {
    }
}
