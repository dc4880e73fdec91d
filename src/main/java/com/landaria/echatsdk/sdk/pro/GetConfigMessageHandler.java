/*
 * Posts HANDLE_FORWARD_CONFIG_MESSAGE with true so that any listener starts forwarding stored
 * config messages. The bridge value and the constructor arguments are unused, and the page
 * receives null back.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

/**
 * 页面通过 JS 桥调用 "getConfigMessage" 时的处理：打开配置数据的转发（未转发的配置消息随后以 forwardConfigMessage 送到页面）。
 */
public class GetConfigMessageHandler implements JsHandler {
    public GetConfigMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, Boolean.TRUE);
        return null;
    }

    public void onDestroy() {
    }
}
