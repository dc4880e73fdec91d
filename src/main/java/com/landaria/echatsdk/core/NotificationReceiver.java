/*
 * Handles a notification click broadcast by logging it and starting the chat activity with an
 * extra that marks it as opened from a notification.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;
import com.landaria.echatsdk.utils.LogUtils;

/**
 * item点击事件
 */

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.iTag("EChat_Msg_Receive", "receive broadcast");
        Intent toChatIntent = new Intent(context, EChatChatActivity.class);
        // NEW_TASK is needed because a receiver's context is not an activity.
        toChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        toChatIntent.putExtra("extra_notify", true);
        context.startActivity(toChatIntent);
    }
}
