package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class IsSdkWebviewHandler {
    public IsSdkWebviewHandler(Activity activity, AgentWeb agentWeb) {
    }

    public IsSdkWebviewHandler() {
    }
}
