/*
 * Builds the ongoing notification a Service needs to run in the foreground, reading its channel
 * group and channel ids and names from string resources. Callers must use show(Service) or
 * show(Service, String), because the no-argument show() throws. Both run the base show step, may
 * replace the default title set in configureNotify, and pass the built notification to
 * startForeground. The notification id is a static field shared by all instances, so show and both
 * cancel methods act on whatever id is current.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatConstants;

public class StaticNotification extends BaseNotification<BaseData> {

    /**
     * Static Notification id
     **/
    private static int foregroundId = EChatConstants.NF_FOREGROUND_ID;

    public static int getForegroundId() {
        return foregroundId;
    }

    /**
     * Set this before showing, because cancel() calls manager.cancel with the current value and
     * would miss a notification posted under an earlier id.
     */
    public static void setForegroundId(int foregroundId) {
        StaticNotification.foregroundId = foregroundId;
    }

    public StaticNotification(Context context) {
        super(context,
                new BaseData(
                        context.getString(R.string.echat_notification_group_id),
                        context.getString(R.string.echat_notification_group_name),
                        context.getString(R.string.echat_notification_foreground_channel_id),
                        context.getString(R.string.echat_notification_foreground_channel_name))
        );
    }

    /**
     * Pass the same service that was given to show, since stopForeground only affects the service
     * it is called on.
     */
    public void cancel(Service service) {

        // stopForeground(true) leaves the foreground state and removes its notification; the
        // manager cancel below covers every level.
        service.stopForeground(true);

        manager.cancel(foregroundId);
    }

    @Override
    public void show() {
        // This throws because startForeground needs a Service instance, which this signature
        // cannot supply.
        throw new UnsupportedOperationException("u can't call me...");
    }

    public void show(Service service) {
        super.show();
        show(service, null);
    }

    public void show(Service service, String title) {

        super.show();

        // A null or empty title keeps the default title from configureNotify.
        if (!TextUtils.isEmpty(title)){
            getBuilder().setContentTitle(title);
        }

        // On API level 18 and below, startForeground is skipped, so the service never enters the
        // foreground state here.
        if (Build.VERSION.SDK_INT > 18) {
            service.startForeground(foregroundId, getBuilder().build());
        }

    }

    /**
     * Secret visibility hides the notice on the lock screen, and minimum importance gives the
     * channel the lowest priority.
     */
    @Override
    public void configureChannel(NotificationChannel channel) {
        //设置锁屏展示内容
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //设置渠道重要程度
        channel.setImportance(NotificationManager.IMPORTANCE_MIN);
    }

    @Override
    public void configureNotify(NotificationCompat.Builder builder) {
        // Ongoing stops the user from swiping the notice away while the service runs.
        builder.setOngoing(true)
                .setSmallIcon(getSmallIcon())//设置通知小图标
                .setContentTitle(getString(R.string.echat_notification_running_in_background))
                .setCategory(Notification.CATEGORY_SERVICE);
    }

    /**
     * Removes the notification by id only; unlike cancel(Service), it leaves the service in the
     * foreground state.
     */
    public void cancel() {
        manager.cancel(foregroundId);
    }

    @Override
    public String TAG() {
        return "EChat_Service";
    }

}
