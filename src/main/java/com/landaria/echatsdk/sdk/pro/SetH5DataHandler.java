package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetH5DataHandler implements JsHandler {
    public SetH5DataHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetH5DataHandler() {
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
