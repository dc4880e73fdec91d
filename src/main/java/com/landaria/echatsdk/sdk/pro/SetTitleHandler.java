package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetTitleHandler {
    public SetTitleHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetTitleHandler() {
    }
}
