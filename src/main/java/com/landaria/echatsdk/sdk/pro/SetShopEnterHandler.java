package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "setShopEnter" 时的处理：value 为 {"icon":图标地址,"url":业务页地址}，标题栏显示业务按钮，
 * 点它时打开该地址。
 */
public class SetShopEnterHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public SetShopEnterHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        if (params != null && activity instanceof ChatActivity) {
            ((ChatActivity) activity).openLink(params.optString("icon"), params.optString("url"));
        }
        return null;
    }

    public void onDestroy() {
    }
}
