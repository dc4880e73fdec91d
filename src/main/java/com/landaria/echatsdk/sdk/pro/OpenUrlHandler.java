package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class OpenUrlHandler implements JsHandler {
    public OpenUrlHandler(Activity activity, AgentWeb agentWeb) {
    }

    public OpenUrlHandler() {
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
