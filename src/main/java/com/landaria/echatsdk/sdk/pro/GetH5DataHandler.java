package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class GetH5DataHandler {
    public GetH5DataHandler(Activity activity, AgentWeb agentWeb) {
    }

    public GetH5DataHandler() {
    }
}
