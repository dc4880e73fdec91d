package com.landaria.echatsdk.agentweb;

public interface IAgentWebSettings {
}
