package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

public class VoiceHandler {
    public VoiceHandler(Activity activity, AgentWeb agentWeb) {
    }

    public VoiceHandler() {
    }
}
