/*
 * Bridges the inherited IsSDKWebview behavior to the JsHandler interface: the type and the call
 * are forwarded to getHandleType and handleCall, and destroy does nothing.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.IsSDKWebview;

/**
 * 页面通过 JS 桥调用 "isSDKWebview" 时的处理，沿用 IsSDKWebview 的实现。
 */
public class IsSdkWebviewHandler extends IsSDKWebview implements JsHandler {
    public IsSdkWebviewHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    public int getType() {
        return getHandleType();
    }

    public String handle(String value) {
        return handleCall(value);
    }

    public void onDestroy() {
    }
}
