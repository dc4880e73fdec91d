/*
 * Receives the bridge value as a string, decides visibility on the calling thread and posts
 * setMenuVisible to the UI thread; getType answers 0 and onDestroy does nothing.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.ui.chat.ChatActivity;

/**
 * 页面通过 JS 桥调用 "changeCloseBtnStatus" 时的处理：value 为 1 显示关闭按钮，其他数字隐藏。
 */
public class ChangeCloseBtnHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public ChangeCloseBtnHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        // Empty values, and hosts that are not a ChatActivity, do nothing; every path answers null
        // to the bridge.
        if (TextUtils.isEmpty(value) || !(activity instanceof ChatActivity)) {
            return null;
        }
        try {
            // The value is trimmed first, so " 1 " shows the menu; a non-number such as "x" throws
            // and is swallowed, leaving the menu unchanged.
            final boolean visible = Integer.parseInt(value.trim()) == 1;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ChatActivity) activity).setMenuVisible(visible);
                }
            });
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    public void onDestroy() {
    }
}
