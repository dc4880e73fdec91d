/*
 * Thin wrappers over LocalBroadcastManager bound to the application context, keeping broadcasts
 * inside this process. Registering and unregistering silently skip a null receiver, and sending
 * passes the intent through unchanged.
 */
package com.telvatia.pelsavel.util.resource;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvatia.pelsavel.base.BaseApplication;

public class BroadcastUtil {

    /**
     * Only the receiver is null-checked here; the filter is handed on as given.
     */
    public static void registerLocal(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getInstance()).registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public static void unregisterLocal(BroadcastReceiver broadcastReceiver) {
        if (null != broadcastReceiver) {
            LocalBroadcastManager.getInstance(BaseApplication.getInstance()).unregisterReceiver(broadcastReceiver);
        }
    }

    public static void sendLocal(Intent intent) {
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
    }

}
