/*
 * Lets a page detect that it is running inside the SDK's WebView. The call returns
 * {"isSDKWebview":1} directly as the bridge's return value.
 */
package com.landaria.echatsdk.ui.handle;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.ui.webview.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class IsSDKWebview extends BaseHandle {

    public final static String NAME = "isSDKWebview";

    public IsSDKWebview(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String handleCall(String value) {
        try {
            JSONObject object = new JSONObject();
            object.putOpt("isSDKWebview", 1);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public int getHandleType() {
        // Type 0 passes any bridge mode, so the check works even when the mode is 0.
        return 0;
    }
}
