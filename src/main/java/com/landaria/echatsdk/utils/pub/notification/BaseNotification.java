/*
 * Builds a notification channel and a NotificationCompat.Builder from a BaseData, once per
 * instance. getBuilder creates them on first use. On Android 8.0 and later it registers the
 * optional group and a high-importance channel, passing the channel to configureChannel first. It
 * then creates the builder for the same channel id and hands it to configureNotify. Subclasses
 * override those two hooks, and later calls return the same builder.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 通知基类：按数据里的分组和渠道建好渠道与 Builder，子类在 configureNotify 中填内容，show() 发出。
 */
public abstract class BaseNotification<T extends BaseData> extends ContextWrapper {

    protected final NotificationManager manager;
    private final T data;
    private NotificationCompat.Builder builder;

    public BaseNotification(Context context, T data) {
        // Wraps the application context, so a notification object that is kept around does not
        // hold on to an activity.
        super(context.getApplicationContext());
        this.data = data;
        this.manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public T getData() {
        return data;
    }

    public NotificationCompat.Builder getBuilder() {
        if (builder == null) {
            // A null channel id falls back to "echat". The builder below uses the same id, so it
            // matches the channel that was created.
            String channelId = data.channelId == null ? "echat" : data.channelId;
            if (Build.VERSION.SDK_INT >= 26) {
                if (data.channelGroupId != null) {
                    manager.createNotificationChannelGroup(new NotificationChannelGroup(data.channelGroupId, data.channelGroupName));
                }
                // Once a channel with this id exists, the system keeps its importance, so changing
                // IMPORTANCE_HIGH here does not alter a channel that was already created.
                NotificationChannel channel = new NotificationChannel(channelId, currentChannelName(), NotificationManager.IMPORTANCE_HIGH);
                channel.setGroup(data.channelGroupId);
                // Called before createNotificationChannel, so any settings made in the hook become
                // part of the channel as it is created.
                configureChannel(channel);
                manager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(this, channelId);
            configureNotify(builder);
        }
        return builder;
    }

    public int getSmallIcon() {
        // Returns the application's own icon resource.
        return getApplicationInfo().icon;
    }

    public String TAG() {
        return getClass().getSimpleName();
    }

    public String currentChannelName() {
        return data.channelName == null ? "" : data.channelName;
    }

    public void configureChannel(NotificationChannel channel) {
    }

    public void configureNotify(NotificationCompat.Builder builder) {
    }

    public void show() {
        getBuilder();
    }
}
