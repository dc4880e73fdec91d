/*
 * Builds and posts the chat notification for one company from that company's buffered push
 * messages. The newest message, which is the list's last element, becomes the notification's data;
 * it supplies the title, unread count, icon path and company id. On HarmonyOS 3 or later,
 * configureNotify shows plain title and text, with the unread count put in front. Everywhere else
 * it builds a MessagingStyle holding every buffered message. The company id serves both as the
 * notification id and as the PendingIntent request code, so each company has at most one visible
 * notification, which later posts replace.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.utils.RomUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.sdk.pro.LanguageConfig;
import com.landaria.echatsdk.ui.notificationGoto.NotificationGotoActivity;

import java.util.List;

public class EChatNotification extends BaseNotification<EChatPushData> {

    private Bitmap bitIcon;
    /**
     * This is the same list object the manager buffers into, so clearing it here also empties the
     * manager's history.
     */
    private final List<EChatPushData> internalPushMessages;

    public EChatNotification(Context context, List<EChatPushData> messages) {
        // The list must be non-empty; the manager sorts it by ascending timestamp first, so the
        // last element is the newest.
        super(context, messages.get(messages.size() - 1));
        this.internalPushMessages = messages;
    }

    /**
     * An explicitly set bitmap wins; otherwise the app's drawable named mipush_notification is
     * decoded, on every call, and null is returned if no such resource exists.
     */
    private Bitmap getLargeIcon() {
        if (bitIcon != null) {
            return bitIcon;
        }
        int resId = getResources().getIdentifier("mipush_notification", "drawable", getPackageName());
        if (resId != 0) {
            return BitmapFactory.decodeResource(getResources(), resId);
        }
        return null;
    }

    public static Uri resourceToUri(Context context, int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getResources().getResourcePackageName(resID) + '/' +
                context.getResources().getResourceTypeName(resID) + '/' +
                context.getResources().getResourceEntryName(resID));
    }

    /**
     * Uses the same company id that show posts with, so it removes exactly this company's
     * notification.
     */
    public void cancel() {
        manager.cancel(getData().getCompanyId().intValue());
    }

    public EChatNotification clearHistoryMessages() {
        if (internalPushMessages != null) {
            internalPushMessages.clear();
        }
        return this;
    }

    /**
     * Channel settings apply only on Android O and later, where importance, lights, vibration,
     * badge and sound are fixed per channel rather than per notification.
     */
    @Override
    public void configureChannel(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);//重要程度
        channel.setDescription(getString(R.string.echat_default_notification_description));
        channel.setLightColor(Color.GREEN);//指示灯颜色
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);//显示右上角数字
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
    }

    @Override
    public void configureNotify(NotificationCompat.Builder mBuilder) {

        // Only the major version decides: "3.0.0" gives 3, so the plain layout is used; "2.0" does
        // not qualify, and a non-numeric first part is caught and leaves the flag false.
        boolean isNewHarmony = false;
        if (RomUtils.isHarmony()) {
            String version = RomUtils.getRomInfo().getVersion();
            String[] strings = version.split("\\.");
            if (strings.length > 0) {
                try {
                    int newVersionDigit = Integer.parseInt(strings[0]);
                    if (newVersionDigit >= 3) {
                        isNewHarmony = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String contentTitle = "";
        String contentText = getData().getContent();

        NotificationCompat.MessagingStyle messagingStyle = null;
        if (isNewHarmony) {
            contentTitle = getData().getTitle();
            String lan = LanguageConfig.getInstance().getLanguage();
            // For a Chinese locale the localized count unit follows the number; elsewhere only the
            // number is used, e.g. 5 unread with content "hi" gives "[5]hi". A single unread
            // message keeps its text unchanged.
            if (lan != null && lan.contains("zh")) {
                if (getData().getUnreadCount() > 1) {
                    contentText = String.format("[%d%s]%s", getData().getUnreadCount(), StringUtils.getString(getApplicationContext(), R.string.echat_count), contentText);
                }
            } else {
                if (getData().getUnreadCount() > 1) {
                    contentText = String.format("[%d]%s", getData().getUnreadCount(), contentText);
                }

            }
            Log.i("EChat", "harmony notification:" +
                    " title" + contentTitle +
                    " contentText:" + contentText +
                    " unread: " + getData().getUnreadCount() +
                    " lan:" + lan);
        } else {
            Person you = new Person.Builder().setName(getString(R.string.echat_you)).build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                you = new Person.Builder().setName(getString(R.string.echat_you)).build();
            }

            if (you == null) {
                messagingStyle = new NotificationCompat.MessagingStyle(getString(R.string.echat_you));
            } else {
                messagingStyle = new NotificationCompat.MessagingStyle(you);
            }
            // The conversation title is filled only for more than one unread message; otherwise it
            // stays an empty string.
            if (getData().getUnreadCount() > 1) {
                contentTitle = getString(R.string.echat_multi_default_content_title, getData().getUnreadCount());
            }
            messagingStyle.setConversationTitle(contentTitle);

            Person.Builder builder = new Person.Builder().setName(getData().getTitle());
            String bigIconPath = getData().getBigIconPath();
            if (!TextUtils.isEmpty(bigIconPath) &&
                    (bigIconPath.startsWith("content://") || bigIconPath.startsWith("file://"))) {
                builder.setIcon(IconCompat.createWithContentUri(getData().getBigIconPath()));
            }

            // Every buffered message, oldest first, becomes one line of the conversation.
            for (EChatPushData data : internalPushMessages) {
                messagingStyle.addMessage(
                        new NotificationCompat.MessagingStyle.Message(data.getContent(), data.getTimestamp(), builder.build())
                );
            }
        }

        // Tapping opens getIntentClass() with the company id as a Long extra; CLEAR_TOP and
        // NEW_TASK are needed because the intent is launched from outside an activity.
        Intent intent = new Intent(this, getIntentClass());
        intent.putExtra("activity_extra_companyid", Long.valueOf(getData().getCompanyId().intValue()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The company id as request code keeps one PendingIntent per company, and
        // FLAG_UPDATE_CURRENT refreshes its extras on each rebuild.
        PendingIntent deleteIntent = PendingIntent.getActivity(this, getData().getCompanyId().intValue(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //设置参数
        Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Only the non-Harmony path has a style; on HarmonyOS 3+ the plain title and text are all
        // that show.
        if (messagingStyle != null) {
            mBuilder.setStyle(messagingStyle);
        }
        mBuilder.setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(getSmallIcon())
                .setContentIntent(deleteIntent)
                .setSound(ringUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory("msg");
    }

    public Class<?> getIntentClass() {
        return NotificationGotoActivity.class;
    }

    @Override
    public String TAG() {
        return "EChat_Notification";
    }

    public EChatNotification setBigIcon(Bitmap largeBitmap) {
        this.bitIcon = largeBitmap;
        return this;
    }

    @Override
    public String currentChannelName() {
        return getString(R.string.echat_notification_default_channel);
    }

    /**
     * Posting with the company id replaces any notification this company already shows, rather
     * than stacking a new one.
     */
    @Override
    public void show() {
        super.show();
        manager.notify(getData().getCompanyId().intValue(), getBuilder().build());
    }

}
