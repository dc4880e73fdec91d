/*
 * Posts one high-priority notification that opens IndexSettingActivity, carrying the message's
 * data map as intent extras. The caller's notification ID doubles as the PendingIntent request
 * code, which keeps each notification's extras apart.
 */
package com.telvatia.pelsavel.googleservice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import java.util.Map;

public class MyNotificationUtils {
    private static final String CHANNEL_ID = "fcm_default_channel";
    private static final String GROUP_KEY = "fcm_message_group";

    public static void showNotification(Context context, int notificationId,
                                        String title, String body, Map<String, String> data) {
        // 创建 Intent
        Intent intent = new Intent(context, IndexSettingActivity.class);
        // CLEAR_TOP reuses an existing IndexSettingActivity in the task and finishes the
        // activities above it instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 添加自定义数据
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent that shares this request
        // code. FLAG_IMMUTABLE is required for pending intents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_pelsavel)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setGroup(GROUP_KEY);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The channel is created on every call. Recreating an existing channel only refreshes its
        // name; the user's importance setting is kept.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(context.getString(R.string.app_name)).build());
        // Posting with an ID that is already shown replaces that notification.
        manager.notify(notificationId, notificationBuilder.build());
    }
}
