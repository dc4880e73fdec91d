package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class SetShopEnterHandler {
    public SetShopEnterHandler(Activity activity, AgentWeb agentWeb) {
    }

    public SetShopEnterHandler() {
    }
}
