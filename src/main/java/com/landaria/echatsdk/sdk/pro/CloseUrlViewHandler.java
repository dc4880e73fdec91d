/*
 * Adapts CloseUrlView to the JsHandler interface: getType returns CloseUrlView's getHandleType,
 * and handle forwards the page's value to handleCall and returns its result unchanged.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.CloseUrlView;

/**
 * 页面通过 JS 桥调用 "closeUrlView" 时的处理，沿用 CloseUrlView 的实现。
 */
public class CloseUrlViewHandler extends CloseUrlView implements JsHandler {
    public CloseUrlViewHandler(Activity activity, AgentWeb agentWeb) {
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
