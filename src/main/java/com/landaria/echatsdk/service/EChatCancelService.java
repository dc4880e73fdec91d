/*
 * On Android API levels 19 to 24, shows the SDK's static notification, waits one second on a
 * worker thread, then removes foreground state, cancels that notification and stops itself; on any
 * other level it stops at once.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.utils.pub.notification.StaticNotification;

public class EChatCancelService extends Service {

    public static final String TAG = "EChat_CancelService";

    @Override
    public IBinder onBind(Intent intent) {
        // The returned Binder carries no methods, so a bound client gets nothing to call.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int sdk = Build.VERSION.SDK_INT;
        // Both bounds are exclusive, so API 18 and API 25 and above take the else branch.
        if (sdk > 18 && sdk < 25) {  // 4.3 < 7.0
            LogUtils.iTag(TAG, "[Service] Android 4.3 - 7.0 cancel foreground notification");
            final StaticNotification notification = new StaticNotification(this);
            notification.show(this);
            // 延迟取消
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Sleeping on a new thread keeps onStartCommand from blocking the main thread
                    // during the delay.
                    SystemClock.sleep(1000);
                    stopForeground(true);
                    notification.cancel();
                    EChatCancelService.this.stopSelf();
                    LogUtils.iTag(TAG, "[Service] Android 4.3 - 7.0 cancel over");
                }
            }).start();
        }  else {
            LogUtils.iTag(TAG, "[Service] exclude Android 4.3 - 7.0 not to do");
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
