package com.landaria.echatsdk.sdk.pro;

public class AgentWebSettings {
    public AgentWebSettings(Object objectValue) {
    }

    public AgentWebSettings() {
    }
}
