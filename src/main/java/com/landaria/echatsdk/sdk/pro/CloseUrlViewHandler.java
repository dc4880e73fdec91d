package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class CloseUrlViewHandler {
    public CloseUrlViewHandler(Activity activity, AgentWeb agentWeb) {
    }

    public CloseUrlViewHandler() {
    }
}
