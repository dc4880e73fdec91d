package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.agentweb.IAgentWebSettings;

public class AgentWebSettings implements IAgentWebSettings {
    public AgentWebSettings(Object objectValue) {
    }

    public AgentWebSettings() {
    }
}
