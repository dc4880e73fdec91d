package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.PreviewImage;

/**
 * 页面通过 JS 桥调用 "previewImage" 时的处理，沿用 PreviewImage 的实现。
 */
public class PreviewImageHandler extends PreviewImage implements JsHandler {
    public PreviewImageHandler(Activity activity, AgentWeb agentWeb) {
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
