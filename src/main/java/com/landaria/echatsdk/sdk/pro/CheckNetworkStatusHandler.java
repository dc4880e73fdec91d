package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class CheckNetworkStatusHandler {
    public CheckNetworkStatusHandler(Activity activity, AgentWeb agentWeb) {
    }

    public CheckNetworkStatusHandler() {
    }
}
