package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.activity.CommonActivity;

/**
 * 页面通过 JS 桥调用 "setTitle" 时的处理。
 */
public class SetTitleHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public SetTitleHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(final String value) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof CommonActivity && ((CommonActivity) activity).getTitleView() != null) {
                    ((CommonActivity) activity).getTitleView().updateTitle(value);
                } else {
                    activity.setTitle(value);
                }
            }
        });
        return null;
    }

    public void onDestroy() {
    }
}
