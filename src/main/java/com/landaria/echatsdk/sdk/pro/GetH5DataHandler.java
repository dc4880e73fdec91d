/*
 * Looks up a value the page stored earlier, scoped by visitor and company. The value is handed
 * back twice: synchronously as the bridge return value and through callEchatJs with an h5 data
 * callback message. The company comes from the hosting activity when it carries one, otherwise
 * from the SDK. The lookup runs on the calling thread against the config DAO.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "getH5Data" 时的处理：value 为键（或 {"key":键}），读出本访客、本企业存下的值，
 * 以 h5DataCallback 交给页面，同时作为返回值。
 */
public class GetH5DataHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public GetH5DataHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        // A value that does not parse as JSON is used as the key itself. For {"key":"theme"} the
        // key is theme, and a JSON object without key gives an empty key.
        String key = params == null ? value : params.optString("key");
        EChatCore core = EChatCore.getInstance();
        String data = core.getDatabase().getConfigDao().findValue(core.getVisitorId(), companyIdOf(activity), key);
        JSONObject result = new JSONObject();
        try {
            result.put("key", key);
            // With org.json, putting a null value removes the key, so when nothing is stored the
            // callback carries only key.
            result.put("value", data);
            JSONObject message = new JSONObject();
            message.put(EChatConstants.SDK_FUNNAME, EChatConstants.SDK_FUN_NAMEVAULE_H5_DATA_CALLBACK);
            message.put(EChatConstants.SDK_FUNVALUE, result);
            agentWeb.getJsAccess().callJs("callEchatJs", message.toString());
        } catch (JSONException ignored) {
        }
        return data;
    }

    /** 当前窗口的企业；不是聊天等带企业的窗口时用 SDK 当前的企业。 */
    static long companyIdOf(Activity activity) {
        // A company id of 0 means the activity has none, so the SDK's current company is used
        // instead.
        if (activity instanceof BaseActivity && ((BaseActivity) activity).getCompanyId() != 0) {
            return ((BaseActivity) activity).getCompanyId();
        }
        return EChatCore.getInstance().getCurrentCompanyId();
    }

    public void onDestroy() {
    }
}
