package com.landaria.echatsdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;

import java.util.HashSet;
import java.util.Set;

public class UserStatusReceiver extends BroadcastReceiver {

    public Set<ICore.OnUserStatusChangedListener> listeners = new HashSet<>();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        if ("com.landaria.sdk.action_user_change".equals(action)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final boolean loginOut = intent.getBooleanExtra("logout", false);
                    if (loginOut) {
                        String uid = intent.getStringExtra("uid");
                        String metaData = intent.getStringExtra("metaData");
                        String msg = intent.getStringExtra("msg");
                        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(metaData)) {
                            return;
                        }
                        for (final ICore.OnUserStatusChangedListener listener : listeners) {
                            listener.logout(uid, metaData, msg);
                        }
                    }
                }
            });
        }
    }

    public void registerListener(final ICore.OnUserStatusChangedListener listener) {
        if (listener == null) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override public void run() {
                final int preSize = listeners.size();
                listeners.add(listener);
                // 第一个监听者加入时注册广播
                if (preSize == 0 && listeners.size() == 1) {
                    IntentFilter filter = new IntentFilter("com.landaria.sdk.action_user_change");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Utils.getApp().registerReceiver(InstanceHolder.getInstance(), filter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        Utils.getApp().registerReceiver(InstanceHolder.getInstance(), filter,
                                Utils.getApp().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
                    }
                }
            }
        });
    }

    public void unregisterListener(final ICore.OnUserStatusChangedListener listener) {
        if (listener == null) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override public void run() {
                final int preSize = listeners.size();
                listeners.remove(listener);
                // 最后一个监听者移除时注销广播
                if (preSize == 1 && listeners.size() == 0) {
                    Utils.getApp().unregisterReceiver(InstanceHolder.getInstance());
                }
            }
        });
    }

    public static UserStatusReceiver getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean hasListener(final ICore.OnUserStatusChangedListener listener) {
        if (listener == null) return false;

        return listeners.contains(listener);
    }

    public static class InstanceHolder {
        public final static UserStatusReceiver INSTANCE = new UserStatusReceiver();

        public static UserStatusReceiver getInstance() {
            return INSTANCE;
        }
    }

    public static void sendLogoutBroadcast(String uid, String metaData, String msg) {
        Intent intent = new Intent("com.landaria.sdk.action_user_change");
        intent.putExtra("logout", true);
        intent.putExtra("uid", uid);
        intent.putExtra("metaData", metaData);
        intent.putExtra("msg", msg);
        intent.setPackage(Utils.getApp().getPackageName());
        Utils.getApp().sendBroadcast(intent);
    }
}
