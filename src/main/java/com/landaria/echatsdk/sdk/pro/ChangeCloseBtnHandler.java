package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class ChangeCloseBtnHandler {
    public ChangeCloseBtnHandler(Activity activity, AgentWeb agentWeb) {
    }

    public ChangeCloseBtnHandler() {
    }
}
