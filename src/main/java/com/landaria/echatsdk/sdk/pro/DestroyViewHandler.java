package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class DestroyViewHandler {
    public DestroyViewHandler(Activity activity, AgentWeb agentWeb) {
    }

    public DestroyViewHandler() {
    }
}
