package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.datalib.entity.H5Data;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "setH5Data" 时的处理：value 为 {"key":键,"value":值}，按本访客、本企业存下（同键覆盖），
 * 由 getH5Data 读回。
 */
public class SetH5DataHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public SetH5DataHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        if (params == null || TextUtils.isEmpty(params.optString("key"))) {
            return null;
        }
        EChatCore core = EChatCore.getInstance();
        H5Data data = new H5Data(core.getVisitorId(), GetH5DataHandler.companyIdOf(activity), params.optString("value"));
        data.setKey(params.optString("key"));
        data.setCid(0);
        core.getDatabase().getConfigDao().save(data);
        return null;
    }

    public void onDestroy() {
    }
}
