/*
 * Singleton that passes chat messages to subscribers inside the app through a package-scoped
 * broadcast. registerListener pairs each callback with a new BroadcastReceiver in a Manager entry.
 * sendBroadcastSubscribeMsg sends the message as a parcelable extra limited to the app's package.
 * Each receiver checks the package and action, then hands the message to handleCallback, which
 * calls the callback registered with that receiver if the message type passes the bit mask set by
 * subscribe. The mask is shared by all listeners and starts at 0, so nothing is delivered until
 * subscribe is called.
 */
package com.landaria.echatsdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.landaria.echatsdk.core.model.SDKMessage;
import com.landaria.echatsdk.core.utils.LogUtils;

import java.util.LinkedList;

/**
 * 外部app接收聊天消息的管理类
 */
public class EChatMsgSubManager {

    public static final String TAG = "EChat_Sub";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile EChatMsgSubManager instance;

    /**
     * Holds one entry per successful registerListener call, so a callback registered twice gets
     * two entries and two receivers. registerListener and unregisterListener change it under the
     * class lock.
     */
    private final LinkedList<Manager> managerList = new LinkedList<>();

    /**
     * Bit mask of accepted message types, shared by every listener. It stays 0 until subscribe is
     * called, and isSubscribe then rejects every type.
     */
    private int msgTypes;

    /**
     * Each type is a separate bit, so the constants can be combined with | or +.
     */
    public static final int TEXT_MSG = 0x0001; // 文字消息
    public static final int NEWS_MSG = TEXT_MSG << 1; // 图文消息
    public static final int PUSH_URL_MSG = TEXT_MSG << 2; // 推送图文消息
    public static final int FILE_MSG = TEXT_MSG << 3; // 文件消息
    public static final int IMAGE_MSG = TEXT_MSG << 4; // 图片消息
    public static final int VIDEO_MSG = TEXT_MSG << 5; // 小视频消息
    public static final int VOICE_MSG = TEXT_MSG << 6; // 语音消息
    public static final int WAIT_MSG = TEXT_MSG << 7; // 排队消息
    public static final int SYSTEM_MSG = TEXT_MSG << 8; // 系统消息
    public static final int LOCATION_MSG = TEXT_MSG << 9; // 位置消息

    /**
     * The bits are distinct, so this sum equals their OR: bits 0 to 9 set, 0x3FF (1023).
     */
    public static final int ALL_MSG = TEXT_MSG + NEWS_MSG + PUSH_URL_MSG + FILE_MSG + IMAGE_MSG + VIDEO_MSG + VOICE_MSG + WAIT_MSG + SYSTEM_MSG + LOCATION_MSG;

    /**
     * 订阅接受的消息类型
     *
     * @param type {@link #ALL_MSG}
     */
    public void subscribe(int type) {
        // Replaces the whole mask rather than adding to it; for example, subscribe(TEXT_MSG |
        // IMAGE_MSG) stores 0x11.
        this.msgTypes = type;
    }

    /**
     * 判断是否订阅该类型
     */
    private boolean isSubscribe(int type) {
        // True if the type shares any bit with the mask. With a mask of 0x11, IMAGE_MSG (0x10)
        // gives 0x10 > 0, which is true, and VIDEO_MSG (0x20) gives 0, which is false.
        return (msgTypes & type) > 0;
    }

    /**
     * Called on the broadcast receiver's thread once for each matching message.
     */
    public interface OnSubscribeCallback {

        void onMessage(SDKMessage message);
    }

    private EChatMsgSubManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static EChatMsgSubManager getInstance() {
        if (instance == null) {
            synchronized (EChatMsgSubManager.class) {
                if (instance == null) {
                    instance = new EChatMsgSubManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every registered receiver gets each broadcast, and matching on receiver identity makes each
     * delivery reach only the callback paired with that receiver. A null message or a throwing
     * callback is caught and logged here.
     */
    private void handleCallback(SDKMessage sdkMessage, UIListenerReceiver listener) {
        try {
            if (managerList != null) {
                for (Manager manager : managerList) {
                    if (manager.getReceiver() == listener) {
                        if (isSubscribe(sdkMessage.getMsgType())) {
                            manager.getCallback().onMessage(sdkMessage);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    /**
     * A null callback registers nothing but still returns this for chaining. The context's
     * hashCode is logged only to pair register and unregister calls in logs.
     */
    public EChatMsgSubManager registerListener(Context activity, OnSubscribeCallback callback) {
        synchronized (EChatMsgSubManager.class) {
            Log.i(TAG, "registerListener content hashCode: " + activity.hashCode());
            if (callback != null) {
                Manager manager = new Manager();
                manager.setCallback(callback);
                UIListenerReceiver receiver = new UIListenerReceiver();
                manager.setReceiver(receiver);
                try {
                    IntentFilter it = new IntentFilter("com.landaria.echatsdk.action.SUBSCRIPTION_MESSAGE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the receiver is registered as not exported, so only this
                        // app's broadcasts reach it.
                        activity.registerReceiver(manager.getReceiver(), it, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        // Below API 33 the receiver is exported; the signature permission that the
                        // manifest declares, held only by this app, keeps out other apps' broadcasts.
                        activity.registerReceiver(manager.getReceiver(), it,
                                activity.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
                    }
                } catch (Exception e) {
                }
                // The entry is added even if registerReceiver threw, since that exception is
                // swallowed above.
                managerList.add(manager);
            }
            return this;
        }

    }

    /**
     * Removes every entry whose callback is the same object, so duplicate registrations all go.
     * The context should be the one used to register, and failures to unregister are ignored. i--
     * is needed because remove(i) shifts the next entry into index i, which would otherwise be
     * skipped.
     */
    public EChatMsgSubManager unregisterListener(Context context, OnSubscribeCallback callback) {
        synchronized (EChatMsgSubManager.class) {
            Log.i(TAG, "unregisterListener content hashCode: " + context.hashCode());
            if (callback != null) {
                for (int i = 0; i < managerList.size(); i++) {
                    Manager manager = managerList.get(i);
                    if (manager.getCallback() == callback) {
                        try {
                            context.unregisterReceiver(manager.getReceiver());
                        } catch (Exception e) {
                        }
                        manager.setReceiver(null);
                        managerList.remove(i);
                        i--;
                    }
                }
            }
        }
        return this;
    }

    /**
     * setPackage limits delivery to receivers in this app, and the package name is also put in an
     * extra for onReceive to check.
     */
    public static void sendBroadcastSubscribeMsg(Context context, SDKMessage sdkMessage) {
        Intent intent = new Intent("com.landaria.echatsdk.action.SUBSCRIPTION_MESSAGE");
        intent.putExtra("extra_subscription_message", sdkMessage);
        String packageName = context.getPackageName();
        intent.putExtra("extra_sdk_package_name", packageName);
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }

    class UIListenerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops broadcasts whose package extra is missing or differs from the receiving
            // context's package.
            String packageName = intent.getStringExtra("extra_sdk_package_name");
            String contextPkgName = context.getPackageName();
            if (!(contextPkgName.equals(packageName))) {
                Log.w(TAG, "PackageName different, not work");
                return;
            }
            String action = intent.getAction();
            if ("com.landaria.echatsdk.action.SUBSCRIPTION_MESSAGE".equals(action)) {
                // May be null if the extra is missing; handleCallback then catches and logs the
                // failure.
                SDKMessage sdkMessage = intent.getParcelableExtra("extra_subscription_message");
                handleCallback(sdkMessage, this);
            }
        }
    }

    /**
     * Pairs a subscriber callback with the receiver created for it; unregisterListener clears the
     * receiver before removing the entry.
     */
    class Manager {
        private OnSubscribeCallback callback;
        private UIListenerReceiver receiver;

        public OnSubscribeCallback getCallback() {
            return callback;
        }

        public void setCallback(OnSubscribeCallback callback) {
            this.callback = callback;
        }

        public UIListenerReceiver getReceiver() {
            return receiver;
        }

        public void setReceiver(UIListenerReceiver receiver) {
            this.receiver = receiver;
        }
    }
}
