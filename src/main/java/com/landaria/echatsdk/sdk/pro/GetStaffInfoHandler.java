/*
 * Looks up stored staff details for the page and delivers them. The staff id comes from the
 * request, or else from the visitor's current chat row for this activity's company. The found
 * Staff is serialized once. It goes either to a named JS callback or to the fixed connect function
 * wrapped with a function name, and the same JSON is the return value. Nothing is sent when no
 * staff is found.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "getStaffInfo" 时的处理：value 给出 staffId（或 {"staffId":…}），没有时取本会话当前的客服；
 * 查出存下的客服信息，有 callback 时回调给它，否则以 forwardStaffInfo 送到页面，同时作为返回值。
 */
public class GetStaffInfoHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public GetStaffInfoHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        EChatCore core = EChatCore.getInstance();
        // The company id is derived from the activity by GetH5DataHandler, so both handlers
        // resolve the same company.
        long companyId = GetH5DataHandler.companyIdOf(activity);
        JSONObject params = JsonUtils.fromJson(value);
        String callback = params == null ? "" : params.optString("callback");
        // A value that is not JSON is treated as the staff id itself, e.g. "42". A JSON value
        // without staffId yields "", which falls through to the chat lookup.
        String staffId = params == null ? value : params.optString("staffId");
        if (TextUtils.isEmpty(staffId)) {
            Chat chat = core.getChatDao().findChat(core.getVisitorId(), companyId);
            // A chat whose staff id is 0 counts as having no staff, so staffId stays null.
            staffId = chat == null || chat.getStaffId() == 0 ? null : String.valueOf(chat.getStaffId());
        }
        Staff staff = TextUtils.isEmpty(staffId) ? null : core.getStaffsRepository().getStaff(companyId, staffId);
        // With no id or no stored staff the call returns null, and neither the callback nor the
        // forward message is sent.
        if (staff == null) {
            return null;
        }
        String info = GsonUtils.toJson(staff);
        // A callback gets the plain staff JSON. Without one, the staff is wrapped in a {function
        // name, value} map and sent to callEchatJsConnect.
        if (!callback.isEmpty()) {
            agentWeb.getJsAccess().callJs(callback, info);
        } else {
            Map<String, Object> message = new HashMap<>();
            message.put(EChatConstants.SDK_FUNNAME, EChatConstants.SDK_FUN_FORWARD_STAFFINFO);
            message.put(EChatConstants.SDK_FUNVALUE, staff);
            agentWeb.getJsAccess().callJs("callEchatJsConnect", GsonUtils.toJson(message));
        }
        return info;
    }

    public void onDestroy() {
    }
}
