/*
 * Keeps one notification manager per company id. Each manager buffers up to ten recent push
 * messages, turns them into an EChatNotification and shows it. show calls getNotification, which
 * sorts the buffer by timestamp and builds either the default notification or a registered
 * subclass. Both are built over the same list object. The most recently built notification is kept
 * so that cancel can remove it.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.util.SparseArray;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EChatNotificationManager {

    private EChatNotificationManager() {

    }

    /**
     * Keyed by company id; entries are never removed, so each company's manager and buffer persist
     * for the process lifetime.
     */
    private static final SparseArray<EChatNotificationManager> instances = new SparseArray<>();

    /**
     * Insertion order until getNotification sorts it in place; the notification reads this list
     * directly rather than a copy.
     */
    private final ArrayList<EChatPushData> pushMessage = new ArrayList<>();

    private EChatNotification lastNotification;

    /**
     * Optional subclass to build instead of EChatNotification; it must declare a (Context, List)
     * constructor for the reflective call.
     */
    private Class<? extends EChatNotification> notificationClazz;

    /**
     * One instance per company id, created on first use; every lookup holds the class lock, since
     * the sparse array is not thread-safe.
     */
    public static synchronized EChatNotificationManager getInstance(int companyId) {
        EChatNotificationManager instance = instances.get(companyId);
        if (instance == null) {
            synchronized (EChatNotificationManager.class) {
                instance = instances.get(companyId);
                if (instance == null) {
                    instance = new EChatNotificationManager();
                    instances.append(companyId, instance);
                }
            }
        }
        return instance;
    }

    /**
     * Removes the visible notification, if one was built, and drops all buffered messages so the
     * next notification starts empty.
     */
    public EChatNotificationManager cancel() {
        if (lastNotification != null) {
            lastNotification.cancel();
        }
        pushMessage.clear();
        return this;
    }

    public EChatNotification getLastNotification() {
        return lastNotification;
    }

    /**
     * Returns null for an empty buffer; the ascending sort puts the newest message last, which the
     * notification constructor relies on.
     */
    public EChatNotification getNotification() {
        if (pushMessage.size() <= 0) {
            return null;
        }
        Collections.sort(pushMessage, new Comparator<EChatPushData>() {
            @Override
            public int compare(EChatPushData o1, EChatPushData o2) {
                return Long.compare(o1.getTimestamp(), o2.getTimestamp());
            }
        });
        EChatNotification notification;
        if (notificationClazz != null) {
            // The same buffer is passed, not a copy, so later setPushData calls also change the
            // list this notification holds.
            notification = ReflectUtils.reflect(notificationClazz).newInstance(EChatCore.getInstance().getApp(), pushMessage).get();
        } else {
            notification = new EChatNotification(EChatCore.getInstance().getApp(), pushMessage);
        }
        lastNotification = notification;
        return notification;
    }

    public ArrayList<EChatPushData> getPushMessage() {
        return pushMessage;
    }

    public EChatNotificationManager setNotificationClass(Class<? extends EChatNotification> notificationClazz) {
        this.notificationClazz = notificationClazz;
        return this;
    }

    /**
     * Caps the buffer at ten: the eleventh add drops index 0, which is the oldest insertion, or
     * the earliest timestamp if the list was sorted since.
     */
    public EChatNotificationManager setPushData(EChatPushData data) {
        pushMessage.add(data);
        if (pushMessage.size() > 10) {
            pushMessage.remove(0);
        }
        return this;
    }

    /**
     * Rebuilds the notification from the whole buffer on each call; nothing is posted while the
     * buffer is empty.
     */
    public EChatNotificationManager show() {
        EChatNotification notification = getNotification();
        if (notification != null) {
            notification.show();
        }
        return this;
    }

}
