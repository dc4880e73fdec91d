package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetStaffInfoHandler {
    public GetStaffInfoHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetStaffInfoHandler() {
    }
}
