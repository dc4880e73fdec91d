package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetVisitorIdHandler {
    public GetVisitorIdHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetVisitorIdHandler() {
    }
}
