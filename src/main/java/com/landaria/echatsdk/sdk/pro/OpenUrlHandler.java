package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class OpenUrlHandler {
    public OpenUrlHandler(Activity activity, AgentWeb agentWeb) {
    }

    public OpenUrlHandler() {
    }
}
