package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetInterfaceVersionHandler {
    public GetInterfaceVersionHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetInterfaceVersionHandler() {
    }
}
