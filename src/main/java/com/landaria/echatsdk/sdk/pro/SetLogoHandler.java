package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.chat.ChatActivity;

/**
 * 页面通过 JS 桥调用 "setLogo" 时的处理：value 为头像地址，显示在聊天页标题栏（不是地址时清掉）。
 */
public class SetLogoHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public SetLogoHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).showNotice(value);
        }
        return null;
    }

    public void onDestroy() {
    }
}
