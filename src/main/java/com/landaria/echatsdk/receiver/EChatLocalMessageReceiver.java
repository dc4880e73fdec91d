package com.landaria.echatsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landaria.echatsdk.model.SDKMessage;
import com.landaria.echatsdk.utils.EChatPushManager;
import com.landaria.echatsdk.utils.LogUtils;

public abstract class EChatLocalMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "EChat_Msg_Receive";

    @Override
    public void onReceive(final Context context,final Intent intent) {
        final String action = intent.getAction();
        LogUtils.iTag(TAG, " current packageName：" + context.getPackageName());
        String packageName = intent.getStringExtra("extra_sdk_package_name");
        LogUtils.iTag(TAG, " broadcast packageName：" + packageName);
        if (!context.getPackageName().equals(packageName)) {
            return;
        }
        if ("com.landaria.echatsdk.action.SDK_LOCAL_MSG_NEW_MSG".equals(action)) {
            receiveNewMsg(context, (SDKMessage) intent.getParcelableExtra("extra_new_message"));
        } else if ("com.landaria.echatsdk.action.SDK_UNREAD_CHANGE".equals(action)) {
            unreadCountChange(context, intent.getIntExtra("extra_unread_change", 0),
                    intent.getLongExtra("extra_unread_time", 0L));
        } else if ("com.landaria.echatsdk.action.CLEAR_UNREAD_COUNT".equals(action)) {
            clearUnRead(context);
        }
    }

    public void receiveNewMsg(final Context context, final SDKMessage sdkMessage) {
        EChatPushManager.getInstance().handleLocalPush(sdkMessage).notifyChange(context);
    }

    public void unreadCountChange(final Context context, final int change, final long time) {
        EChatPushManager.getInstance().clear().setLocalCount(change).setMsgLastTimestamp(time).notifyChange(context);
    }

    public void clearUnRead(final Context context) {
        EChatPushManager.getInstance().clear().notifyChange(context);
    }
}
