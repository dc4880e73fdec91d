package com.landaria.echatsdk.utils;

import android.app.Activity;
import android.content.Context;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.utils.pub.notification.EChatNotificationManager;

/**
 * The chat's notifications while its window is in front: the local unread notification and the
 * company's push notification are taken away.
 */
public class EChatNotification2Utils {
    private static EChatNotification2Utils instance;
    private Context context;

    public static synchronized EChatNotification2Utils getInstance(Activity activity) {
        if (instance == null) {
            instance = new EChatNotification2Utils();
        }
        instance.context = activity.getApplicationContext();
        return instance;
    }

    public void cancel() {
        EChatPushManager.getInstance().clear().notifyChange(context);
        EChatNotificationManager.getInstance((int) SdkCore.getInstance().getCompanyId()).cancel();
    }
}
