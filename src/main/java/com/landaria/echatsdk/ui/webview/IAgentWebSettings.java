package com.landaria.echatsdk.ui.webview;

public interface IAgentWebSettings {
}
