package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class VideoHandler {
    public VideoHandler(Activity activity, AgentWeb agentWeb, int i) {
    }

    public VideoHandler() {
    }
}
