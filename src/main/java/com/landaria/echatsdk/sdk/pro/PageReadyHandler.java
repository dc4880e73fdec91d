package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class PageReadyHandler {
    public PageReadyHandler(Activity activity, AgentWeb agentWeb) {
    }

    public PageReadyHandler() {
    }
}
