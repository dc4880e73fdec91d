package com.landaria.echatsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.model.SDKMessage;
import com.landaria.echatsdk.utils.EChatPushManager;

/**
 * 平台侧通知配置
 */
public class EChatPrivacyReceiver extends BroadcastReceiver {
    private static final String TAG = "EChatPrivacyReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String packageName = intent.getStringExtra("extra_sdk_package_name");
        if (!context.getPackageName().equals(packageName)) {
            return;
        }

        final String action = intent.getAction();
        boolean disable = EChatSDK.getInstance().isDisableDefaultNotification();
        if (!disable) {
            //若不停用默认通知，则继续创建通知
            if ("com.landaria.echatsdk.action.SDK_LOCAL_MSG_NEW_MSG".equals(action)) {
                receiveNewMsg(context, (SDKMessage) intent.getParcelableExtra("extra_new_message"));
            } else if ("com.landaria.echatsdk.action.SDK_UNREAD_CHANGE".equals(action)) {
                unreadCountChange(context, intent.getIntExtra("extra_unread_change", 0),
                        intent.getLongExtra("extra_unread_time", 0L));
            } else if ("com.landaria.echatsdk.action.CLEAR_UNREAD_COUNT".equals(action)) {
                clearUnRead(context);
            }
        }
        if ("com.landaria.echatsdk.action.UPDATE_LAST_MESSAGE".equals(action)) {
            updateMessage(context, (SDKMessage) intent.getParcelableExtra("extra_update_message"));
        }
    }

    public void receiveNewMsg(final Context context, final SDKMessage sdkMessage) {
        EChatPushManager.getInstance().handleLocalPush(sdkMessage).notifyChange(context);
    }

    public void unreadCountChange(final Context context, final int change, final long time) {
        EChatPushManager.getInstance().clear().setLocalCount(change).setMsgLastTimestamp(time).notifyChange(context);
    }

    public void clearUnRead(final Context context) {
        EChatPushManager.getInstance().clear();
        EChatPushManager.getInstance().notifyChange(context);
    }

    public void updateMessage(final Context context, final SDKMessage message) {
        EChatPushManager.getInstance().updateLastMessage(message);
    }
}
