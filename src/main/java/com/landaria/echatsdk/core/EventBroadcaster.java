package com.landaria.echatsdk.core;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * Hands the legacy chat window (EChatChatActivity, through its MessageReceiver) what the chat
 * connection's listener has for it: a message for the page ("extra_message", with its type) or a
 * native event ("extra_sdk_native_name", e.g. "update_title").
 */
public class EventBroadcaster {
    private static final String ACTION_NEW_MSG = "com.landaria.echatsdk.action.new_msg_received";
    private static EventBroadcaster instance;

    public static synchronized EventBroadcaster getInstance() {
        if (instance == null) {
            instance = new EventBroadcaster();
        }
        return instance;
    }

    public void sendMessage(String data, Object mt) {
        sendMessage(data, mt == null ? null : String.valueOf(mt));
    }

    public void sendMessage(int data, String mt) {
        sendMessage(String.valueOf(data), mt);
    }

    public void sendMessage(String data, String mt) {
        Intent intent = new Intent(ACTION_NEW_MSG);
        intent.putExtra("extra_message", data);
        intent.putExtra("extra_message_type", mt);
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
    }

    public void sendEvent(String name, Object message) {
        Intent intent = new Intent(ACTION_NEW_MSG);
        intent.putExtra("extra_sdk_native_name", name);
        intent.putExtra("extra_sdk_native_message", message == null ? null : String.valueOf(message));
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
    }
}
