/*
 * Handles CHAT_MESSAGE broadcasts by applying a single key/value update from the extras to
 * chat-side settings. A Boolean sets never-auto-boot, a UserInfo becomes the waiting user info,
 * and a Boolean sets the clear flag. Other actions, a missing bundle, unknown keys and values of
 * the wrong type are all ignored. An exception thrown while applying an update is logged instead
 * of leaving onReceive.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.UserInfoManager;

public class ChatReceiver extends BroadcastReceiver {

    public static final String LOG_TAG = "EChat_Core";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.landaria.echatsdk.action.CHAT_MESSAGE".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String key = bundle.getString("extra_update_key");
            // Read as Object because its type depends on the key; each branch below checks it with
            // instanceof before casting.
            Object value = bundle.get("extra_update_value");
            if (DebugConfig.isLogEnabled()) {
                // String.format prints a missing key or value as "null", so a malformed broadcast
                // still logs.
                Log.i(LOG_TAG, String.format("chat process Receive data update: %s - %s", key, value));
            }
            // Catching here keeps a failing update from propagating out of onReceive, where an
            // uncaught exception would crash the process.
            try {
                if ("kv_never_auto_boot_service".equals(key) && value != null && value instanceof Boolean) {
                    EChatCustoms.setNeverAutoBootService((Boolean) value);
                } else if ("kv_refresh_v2_user_info".equals(key) && value instanceof UserInfo) {
                    UserInfoManager.getInstance().updateWaitUserInfo((UserInfo) value);
                } else if ("kv_clean_v2_user_info".equals(key) && value instanceof Boolean) {
                    UserInfoManager.getInstance().updateClearFlags((Boolean) value);
                }
            } catch (Exception e) {
                LogUtils.eTag(LOG_TAG, "chat onReceive update value", e);
            }
        }
    }
}
