/*
 * Closes the hosting activity when the page asks through the JS bridge; the value passed in is
 * ignored and null is returned to the page.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;

/**
 * 页面通过 JS 桥调用 "destoryView" 时的处理。
 */
public class DestroyViewHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public DestroyViewHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    /**
     * Posts finish to the UI thread, so it runs there whichever thread delivers the bridge call.
     */
    public String handle(final String value) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
        return null;
    }

    public void onDestroy() {
    }
}
