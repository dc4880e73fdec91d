package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetH5DataHandler implements JsHandler {
    public GetH5DataHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetH5DataHandler() {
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
