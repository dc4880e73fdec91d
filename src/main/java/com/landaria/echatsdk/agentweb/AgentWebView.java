/*
 * A plain WebView subclass with constructors for code and for XML inflation; createAgentWeb builds
 * one when no view is supplied.
 */
package com.landaria.echatsdk.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
