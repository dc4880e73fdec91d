/*
 * Abstract broadcast receiver that reads string extras from the intent and hands them to exactly
 * one of three subclass hooks. An SDK name takes precedence, then a plain message, then a native
 * name; if all three are empty, nothing is called.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        String msg = intent.getStringExtra("extra_message");
        String msgType = intent.getStringExtra("extra_message_type");
        String sdkMessage = intent.getStringExtra("extra_sdk_messge");
        String sdkName = intent.getStringExtra("extra_sdk_name");
        String nativeName = intent.getStringExtra("extra_sdk_native_name");
        String nativeMessage = intent.getStringExtra("extra_sdk_native_message");

        // The order of these checks sets the precedence: an intent carrying both an SDK name and a
        // message reaches only onSdkMessage.
        if (!TextUtils.isEmpty(sdkName)) {
            onSdkMessage(sdkName, sdkMessage);
        } else if (!TextUtils.isEmpty(msg)) {
            onMessage2(msg, msgType);
        } else if (!TextUtils.isEmpty(nativeName)) {
            onNativeMessage(nativeName, nativeMessage);
        }
    }

    protected abstract void onNativeMessage(String nativeName, String nativeMessage);

    protected abstract void onSdkMessage(String sdkName, String sdkMessage);

    protected abstract void onMessage2(String msg, String msgType);
}
