/*
 * Adapts UploadMediaV2 to the JsHandler interface, so the handler type, call handling and teardown
 * are all served by the inherited implementation.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.UploadMediaV2;

/**
 * 页面通过 JS 桥调用 "uploadMedia" 时的处理，沿用 UploadMediaV2 的实现。
 */
public class UploadMediaHandler extends UploadMediaV2 implements JsHandler {
    public UploadMediaHandler(Activity activity, AgentWeb agentWeb, int mode) {
        super(activity, agentWeb);
    }

    public int getType() {
        return getHandleType();
    }

    public String handle(String value) {
        return handleCall(value);
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
