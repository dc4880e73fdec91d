package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class MapHandler {
    public MapHandler(Activity activity, AgentWeb agentWeb) {
    }

    public MapHandler() {
    }
}
