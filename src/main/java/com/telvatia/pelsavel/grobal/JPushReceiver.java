/*
 * Receives JPush broadcasts, logs each one with a dump of its extras, and acts only when the user
 * opens a notification. Opening routes by the receiver_type field in the extra JSON. Personal
 * pushes go to MessageActivity for a logged-in user, and everything else goes to
 * DaigouHomeActivity, with the push extras forwarded to the started activity. Registration, custom
 * messages, notification arrival, rich push and connection changes are only logged.
 */
package com.telvatia.pelsavel.grobal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Builds a debug string with one newline-prefixed key and value per extra. The notification id
     * is read as an int and the connection flag as a boolean so that their values print correctly.
     * The extra JSON is expanded field by field, so {"receiver_type":"personal"} becomes value:
     * [receiver_type - personal]. An empty extra is skipped with a log line, and a malformed one
     * logs an error and adds nothing.
     */
    private static String getExtrasString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if(  bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()){
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("JPush", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processMessage(Context context, Bundle bundle) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras may be null for some intents; an empty bundle stands in for them so the
        // dump and the branches below can read it.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + getExtrasString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            processMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            // getInt gives 0 when the id is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            String receiverType = null;
            Bundle bundle1 = intent.getExtras();
            String extra = bundle1.getString(JPushInterface.EXTRA_EXTRA);
            try {
                // A missing, empty or malformed extra leaves receiverType null, and optString
                // gives "" when the field is absent. Either way the home branch runs.
                if (extra != null && !"".equals(extra)) {
                    JSONObject jsonObject = new JSONObject(extra);
                    receiverType = jsonObject.optString("receiver_type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("personal".equals(receiverType)) {
                // Example: receiver_type personal without a login still opens DaigouHomeActivity,
                // so the message screen is reached only when logged in.
                if (LoginUtils.isLogin(context)) {
                    Intent i = new Intent(context, MessageActivity.class);
                    // The whole push bundle, including the extra JSON, is forwarded so the target
                    // activity can read the push fields.
                    i.putExtras(bundle);
                    // NEW_TASK is needed because a receiver's context is not an activity.
                    // CLEAR_TOP removes the activities above an existing instance in the task
                    // instead of stacking another copy.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    Intent mainIntent = new Intent(context, DaigouHomeActivity.class);
                    mainIntent.putExtras(bundle);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIntent);
                }
            } else {
                Intent mainIntent = new Intent(context, DaigouHomeActivity.class);
                mainIntent.putExtras(bundle);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Read straight from the intent, with false as the default when the flag is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


}
