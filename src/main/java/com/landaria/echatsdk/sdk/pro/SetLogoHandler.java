package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetLogoHandler {
    public SetLogoHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetLogoHandler() {
    }
}
