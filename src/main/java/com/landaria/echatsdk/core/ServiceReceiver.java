/*
 * Abstract broadcast receiver that routes an intent to one subclass hook according to which extras
 * are present. A non-empty name sends the plain message to onNamedMessage. Otherwise, a non-empty
 * native node goes to onNativeSerializable when a parcelable payload exists, or else to
 * onNativeMessage. With neither, the intent is ignored.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

public abstract class ServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("extra_message");
        String nativeName = intent.getStringExtra("extra_name");
        String nativeNode = intent.getStringExtra("extra_sdk_native_name");
        String nativeMsg = intent.getStringExtra("extra_sdk_native_message");
        Parcelable nativeSerializable = intent.getParcelableExtra("extra_sdk_native_message_serializable");

        if (!TextUtils.isEmpty(nativeName)) {
            onNamedMessage(nativeName, message);
        } else if (!TextUtils.isEmpty(nativeNode)) {
            // A parcelable payload wins over the string message when both are set for the same
            // node.
            if (null != nativeSerializable) {
                onNativeSerializable(nativeNode, nativeSerializable);
            } else {
                onNativeMessage(nativeNode, nativeMsg);
            }
        }
    }

    protected abstract void onNativeSerializable(String nativeNode, Parcelable nativeSerializable);

    public abstract void onNamedMessage(String sdkName, String sdkMessage);

    protected abstract void onNativeMessage(String nativeNode, String nativeMsg);

}
