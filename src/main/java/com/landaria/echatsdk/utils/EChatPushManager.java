/*
 * Keeps three things in one lazily created instance: the last SDKMessage, a local unread count,
 * and that message's timestamp. It turns them into a single notification under NOTIFICATION_ID.
 * Callers feed messages through handleLocalPush or updateLastMessage and change the count with
 * clear or the setters. Then notifyChange either posts the notification or cancels it. The
 * mutators return this, so calls chain, as in clear().notifyChange(context).
 */
package com.landaria.echatsdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.model.SDKMessage;

/**
 * 宿主侧的本地通知：最近一条新消息与未读数，合成一条通知（未读数为 0 时撤掉）。
 */
public class EChatPushManager {
    /** 本地通知的 id */
    public static final int NOTIFICATION_ID = 0x7e0;

    private static EChatPushManager instance;
    private SDKMessage lastMessage;
    private int localCount;
    private long msgLastTimestamp;

    public static synchronized EChatPushManager getInstance() {
        if (instance == null) {
            instance = new EChatPushManager();
        }
        return instance;
    }

    /** 新消息：记为最近一条，需要计数的未读数加一 */
    public EChatPushManager handleLocalPush(SDKMessage sdkMessage) {
        // A null message changes nothing. A message that does not record a count still becomes the
        // last message and sets the timestamp, so two counting messages followed by one that does
        // not count leave localCount at 2.
        if (sdkMessage != null) {
            lastMessage = sdkMessage;
            if (sdkMessage.isNeedRecordCount()) {
                localCount++;
            }
            msgLastTimestamp = sdkMessage.getTimestamp();
        }
        return this;
    }

    /** 未读数清零 */
    public EChatPushManager clear() {
        localCount = 0;
        // lastMessage is kept. Zeroing the timestamp makes notifyChange skip setWhen until a new
        // message sets it again.
        msgLastTimestamp = 0;
        return this;
    }

    /** 按当前的最近消息与未读数发出（或撤掉）通知 */
    public void notifyChange(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels when the count is zero or below, no message has been seen, or the last message
        // does not want a notification. For example, right after clear() the count is 0, so the
        // notification is removed.
        if (localCount <= 0 || lastMessage == null || !lastMessage.isNeedNotification()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        // Notification channels exist from API 26 on. Creating a channel again with an existing id
        // does not add a second one, so this can run on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(EChatConstants.DEFAULT_CHANNEL_ID,
                    EChatConstants.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, EChatConstants.DEFAULT_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(lastMessage.getTitle())
                .setContentText(lastMessage.getContent())
                .setNumber(localCount)
                .setAutoCancel(true);
        // setWhen gets only a positive timestamp; otherwise the builder keeps its default time.
        if (msgLastTimestamp > 0) {
            builder.setWhen(msgLastTimestamp);
        }
        // Posting under the same id replaces the earlier notification instead of adding another.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** 更新最近一条消息（不发通知） */
    public void updateLastMessage(SDKMessage message) {
        lastMessage = message;
    }

    public EChatPushManager setLocalCount(int change) {
        this.localCount = change;
        return this;
    }

    public EChatPushManager setMsgLastTimestamp(long time) {
        this.msgLastTimestamp = time;
        return this;
    }
}
