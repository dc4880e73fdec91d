/*
 * Bridges the inherited GetVisitorId behavior to the JsHandler interface: the type and the call
 * are forwarded to getHandleType and handleCall, and destroy does nothing.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.GetVisitorId;

/**
 * 页面通过 JS 桥调用 "getVisitorId" 时的处理，沿用 GetVisitorId 的实现。
 */
public class GetVisitorIdHandler extends GetVisitorId implements JsHandler {
    public GetVisitorIdHandler(Activity activity, AgentWeb agentWeb) {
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
