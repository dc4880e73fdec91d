package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "setExtraMessage" 时的处理：value 为自定义参数的 JSON 对象，存进 SDK 的扩展参数（fm），
 * 供之后的发送使用。
 */
public class SetExtraMessageHandler implements JsHandler {
    public SetExtraMessageHandler(Activity activity, AgentWeb agentWeb) {
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        if (params == null) {
            return null;
        }
        HashMap<String, String> fm = new HashMap<>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            fm.put(key, params.optString(key));
        }
        EChatCore core = EChatCore.getInstance();
        ExtraParamConfig config = core.getExtraParamConfig();
        if (config == null) {
            config = new ExtraParamConfig();
            core.setExtraParamConfig(config);
        }
        config.setFm(fm);
        return null;
    }

    public void onDestroy() {
    }
}
