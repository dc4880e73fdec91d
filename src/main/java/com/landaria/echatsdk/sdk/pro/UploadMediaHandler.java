package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class UploadMediaHandler {
    public UploadMediaHandler(Activity activity, AgentWeb agentWeb, int i) {
    }

    public UploadMediaHandler() {
    }
}
