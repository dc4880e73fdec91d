/*
 * Tracks whether this service is alive through a static flag, which is set in onCreate and cleared
 * in onDestroy. Start and destroy events are forwarded to CommunicationService, and the service is
 * not sticky.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.CommunicationService;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class EChatMProcessService extends Service {

    public static final String TAG = "EChat_Service";

    /**
     * Static fields are per process, so this flag reflects only the process that loaded this
     * class; isMainProcessAlive reads it.
     */
    public static boolean mainProcessAlive;

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mainProcessAlive = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (DebugConfig.isServiceDebug()) {
            LogUtils.iTag(TAG, "[Service] EChat Main Process Service StartCommand intent flags startId", intent, flags, startId);
        }

        CommunicationService.onMainProcessServiceStart(this);

        // never boot the service
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The flag is cleared before CommunicationService is told about the destruction.
        mainProcessAlive = false;

        if (DebugConfig.isServiceDebug()) {
            LogUtils.iTag(TAG, "[Service] EChat Main Process Service onDestroy");
        }

        CommunicationService.onMainProcessServiceDestroyed(this);
    }

    public static boolean isMainProcessAlive() {
        return mainProcessAlive;
    }

}
