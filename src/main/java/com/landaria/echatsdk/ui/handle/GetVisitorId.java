/*
 * Answers a page's request for visitor identity. The call carries only a callback name, because
 * the bridge replaces the value with {"callback":...}. The handler reads the company, visitor and
 * metadata fields from SdkCore, builds one JSON object and invokes that callback on the UI thread.
 * Nothing is returned synchronously.
 */
package com.landaria.echatsdk.ui.handle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVisitorId extends BaseHandle {

    public final static String NAME = "getVisitorId";
    public final static int HANDLE_TYPE = 1;

    public GetVisitorId(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String handleCall(String value) {
        JSONObject jsonObject = JsonUtil.fromJson(value);
        String callback = jsonObject.optString("callback");
        sendVisitorInfo(callback);
        return null;
    }

    private void sendVisitorInfo(final String callback) {
        // Without a callback there is nowhere to send the answer, so nothing is built.
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            // putOpt skips null values, so fields the SDK has not set are simply absent from the
            // object.
            result.putOpt("companyId", SdkCore.getInstance().getCompanyId());
            result.putOpt("encryptVID", SdkCore.getInstance().getEncryptVID());
            result.putOpt("visitorId", SdkCore.getInstance().getVisitorId());
            result.putOpt("metaData", SdkCore.getInstance().getMetaData());
            result.putOpt("myData", SdkCore.getInstance().getMyData());
            result.putOpt("echatTag", SdkCore.getInstance().getConfig().getEchatTag());
        } catch (JSONException ignore) {}
        EChatUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchJs(callback, result.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public int getHandleType() {
        // Type 1 means it runs only when bit 1 is set in the bridge mode, for example under mode 1
        // or 3 but not 2.
        return HANDLE_TYPE;
    }
}
