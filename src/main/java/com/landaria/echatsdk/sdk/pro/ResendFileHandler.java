package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class ResendFileHandler {
    public ResendFileHandler(Activity activity, AgentWeb agentWeb, int i) {
    }

    public ResendFileHandler() {
    }
}
