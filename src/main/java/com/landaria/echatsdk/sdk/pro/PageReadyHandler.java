package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

/**
 * 页面通过 JS 桥调用 "pageReady" 时的处理：页面已就绪，聊天页开始向它转发数据。
 */
public class PageReadyHandler implements JsHandler {
    public PageReadyHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_PAGEREADY_OVER);
        return null;
    }

    public void onDestroy() {
    }
}
