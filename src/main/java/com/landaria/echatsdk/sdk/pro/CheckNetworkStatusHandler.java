/*
 * Answers the page's network check with "1" when NetworkUtils reports a connection and "0"
 * otherwise; the value passed in is not read, and onDestroy has nothing to release.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.NetworkUtils;

/**
 * 页面通过 JS 桥调用 "checkNetworkStatus" 时的处理。
 */
public class CheckNetworkStatusHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public CheckNetworkStatusHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        return NetworkUtils.isConnected() ? "1" : "0";
    }

    public void onDestroy() {
    }
}
