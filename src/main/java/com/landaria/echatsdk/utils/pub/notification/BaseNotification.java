package com.landaria.echatsdk.utils.pub.notification;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.app.NotificationCompat;

public class BaseNotification<T> {
    public Object manager;

    public Object getBuilder() {
        return null;
    }

    public Object getSmallIcon() {
        return null;
    }

    public BaseNotification(Context context, EChatPushData eChatPushData) {
    }

    public BaseNotification() {
    }

    public Resources getResources() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public T getData() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public Context getString(int echat_notification_running_in_background) {
        return null;
    }

    public void show() {
    }

    public void configureChannel(NotificationChannel channel) {
    }

    public void configureNotify(NotificationCompat.Builder builder) {
    }

    public String TAG() {
        return null;
    }

    public String currentChannelName() {
        return null;
    }
}
