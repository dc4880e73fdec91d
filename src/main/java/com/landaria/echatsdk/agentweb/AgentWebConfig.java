package com.landaria.echatsdk.agentweb;

public class AgentWebConfig {
    public static void debug() {
    }
}
