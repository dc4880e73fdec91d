package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class JumpToUrlHandler {
    public JumpToUrlHandler(Activity activity, AgentWeb agentWeb) {
    }

    public JumpToUrlHandler() {
    }
}
