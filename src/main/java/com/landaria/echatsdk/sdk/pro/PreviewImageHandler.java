package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class PreviewImageHandler {
    public PreviewImageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public PreviewImageHandler() {
    }
}
