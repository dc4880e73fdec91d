/*
 * Handles two broadcast actions. CORE_MESSAGE carries one key/value update for EChatCore: a Long
 * platform company id or an Integer company version type. Other keys, values of the wrong type and
 * a missing bundle are dropped, and exceptions from applying an update are logged. LOG_MESSAGE
 * writes one line to this process's log under the EChat_Core tag, at the priority named by the
 * extras.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class CoreReceiver extends BroadcastReceiver {

    public static final String LOG_TAG = "EChat_Core";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.landaria.echatsdk.action.CORE_MESSAGE".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String key = bundle.getString("extra_update_key");
            // Bundle.get returns the boxed value, so a long stored with putLong arrives as Long
            // and matches kv_platform_id. An int sent for that key would arrive as Integer and be
            // ignored.
            Object value = bundle.get("extra_update_value");
            if (DebugConfig.isLogEnabled()) {
                Log.i(LOG_TAG, String.format("Receive data update: %s - %s", key, value));
            }
            try {
                if ("kv_platform_id".equals(key) && value != null && value instanceof Long) {
                    EChatCore.getInstance().setPlatformCompanyId((Long) value);
                } else if ("kv_company_type".equals(key) && value != null && value instanceof Integer) {
                    EChatCore.getInstance().setCompanyVersionType((Integer) value);
                }
            } catch (Exception e) {
                LogUtils.eTag(LOG_TAG, "Core onReceive update value", e);
            }
        } else if ("com.landaria.echatsdk.action.LOG_MESSAGE".equals(action)) {
            // Falls back to Log.INFO when the extra is absent; the value is passed unchanged to
            // Log.println as the priority.
            int logType = intent.getIntExtra("extra_log_type", Log.INFO);
            String tag = intent.getStringExtra("extra_log_tag");
            String content = intent.getStringExtra("extra_log_content");
            // Content comes from another process; Log.println throws on null content, so a
            // missing content extra is not logged.
            if (content != null) {
                Log.println(logType, LOG_TAG, content);
            }
        }
    }
}
