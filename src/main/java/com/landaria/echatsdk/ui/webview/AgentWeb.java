package com.landaria.echatsdk.ui.webview;

public class AgentWeb {
    public Object getJsAccess() {
        return null;
    }

    public Object c() {
        return null;
    }
}
