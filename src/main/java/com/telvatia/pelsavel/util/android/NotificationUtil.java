/*
 * Asks NotificationManagerCompat, built from the application context, whether this app's
 * notifications are currently enabled.
 */
package com.telvatia.pelsavel.util.android;

import androidx.core.app.NotificationManagerCompat;

import com.telvatia.pelsavel.base.BaseApplication;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 是否允许通知
     */
    public static boolean checkNotificationPushStatus() {
        return NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled();
    }
}
