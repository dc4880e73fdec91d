package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class OpenFileHandler {
    public OpenFileHandler(Activity activity, AgentWeb agentWeb) {
    }

    public OpenFileHandler() {
    }
}
