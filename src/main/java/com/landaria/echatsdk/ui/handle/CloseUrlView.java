/*
 * Closes the hosting activity when the page asks for it, and returns nothing to the page.
 */
package com.landaria.echatsdk.ui.handle;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.LogUtils;

public class CloseUrlView extends BaseHandle {

    public final static String NAME = "closeUrlView";

    public CloseUrlView(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String handleCall(String value) {
        // The finish is posted to the UI thread because the bridge call arrives on another thread.
        // If the activity is already gone, the resulting exception is logged.
        EChatUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                }
            }
        });
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public int getHandleType() {
        // Type 0 lets this handler run under any bridge mode.
        return 0;
    }
}
