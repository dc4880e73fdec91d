/*
 * Adapts Video to JsHandler by passing the activity, web view and mode to Video and routing the
 * handler type and page calls to Video's own handler methods.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.handle.Video;

/**
 * 页面通过 JS 桥调用 "video" 时的处理，沿用 Video 的实现。
 */
public class VideoHandler extends Video implements JsHandler {
    public VideoHandler(Activity activity, AgentWeb agentWeb, int mode) {
        super(activity, agentWeb, mode);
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
