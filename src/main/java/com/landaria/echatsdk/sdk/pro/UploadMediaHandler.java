package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class UploadMediaHandler implements JsHandler {
    public UploadMediaHandler(Activity activity, AgentWeb agentWeb, int i) {
    }

    public UploadMediaHandler() {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        return null;
    }

    public void onDestroy() {
    }
}
