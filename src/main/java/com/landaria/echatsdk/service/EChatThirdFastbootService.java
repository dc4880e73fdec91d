/*
 * Does no work when started: it logs only in service-debug mode, then stops itself. It asks the
 * system not to restart it.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class EChatThirdFastbootService extends Service {

    public static final String TAG = "EChat_Service";

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (DebugConfig.isServiceDebug()) {
            Log.i(TAG, "[fastboot] boot webview process ");
        }

        // stopSelf(startId) stops the service only if no newer start request has arrived since
        // this one.
        stopSelf(startId);
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (DebugConfig.isServiceDebug()) Log.i(TAG, "[fastboot] service destroy ");
        super.onDestroy();
    }

}
