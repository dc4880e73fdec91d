package com.landaria.echatsdk.agentweb;

import android.content.Context;
import android.util.AttributeSet;

public class AgentWebView {
    public AgentWebView(Context context) {
    }

    public AgentWebView() {
    }

    public AgentWebView(Context context, AttributeSet attributeSet) {
    }
}
