package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class ResendFileHandler implements JsHandler {
    public ResendFileHandler(Activity activity, AgentWeb agentWeb, int i) {
    }

    public ResendFileHandler() {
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
