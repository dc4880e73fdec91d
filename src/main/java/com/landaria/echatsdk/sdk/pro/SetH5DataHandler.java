package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetH5DataHandler {
    public SetH5DataHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetH5DataHandler() {
    }
}
