/*
 * Runs the SDK's core Android service, which forwards its create, start and destroy events to
 * CommunicationService and turns network changes into ConnectManager calls. On each start it may
 * boot a fastboot job, then asks ConnectScheduler to check or connect and starts its timer. If a
 * job is already running, a main-looper handler rechecks every 500 ms and boots the job once it
 * has stopped, giving up after too many checks. The counter and handler are shared by
 * onStartCommand, the handler and onDestroy, and the handler's queue is cleared in onDestroy.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.sdk.pro.CommunicationService;
import com.landaria.echatsdk.sdk.pro.ConnectScheduler;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.notification.StaticNotification;

/**
 * The EChat core service
 *
 */
public class EChatFasionCoreService extends Service implements NetworkUtils.OnNetworkStatusChangedListener {

    public static final String TAG = "EChat_Service";

    /**
     * Message.what value for the delayed "is a job still running" check handled by
     * JobCheckHandler.
     */
    public static final int MSG_JOB_CHECK = 1;  //is job service on.
    /**
     * Bounds the polling: the count rises on each check that finds the job running, and the
     * handler stops on the 11th such check, about 5.5 s after the first post.
     */
    public static final int MAX_JOB_CHECKS = 10;

    /**
     * Reset to 0 when polling gives up or when the job is booted, so every new poll chain starts
     * counting from zero.
     */
    public int jobCheckCount;
    /**
     * Bound to the main looper, so handleMessage, isJobRunning and startFastbootJob run on the
     * main thread.
     */
    public final JobCheckHandler jobHandler = new JobCheckHandler(Looper.getMainLooper());

    public StaticNotification notification;

    public final int bootState = 0;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns an empty Binder, so bound clients get no methods through it.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "[Service] EChat Core Service is created");
        }

        CommunicationService.onCoreServiceCreated(this);

        // Registers this service for network callbacks; onDestroy unregisters it.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (DebugConfig.isServiceDebug()) {
            LogUtils.iTag(TAG, "[Service] EChat Core Service StartCommand intent flags startId", intent, flags, startId);
        }

        CommunicationService.onCoreServiceStart(this, intent);

        // The wake type is read as bit flags taken from the start intent.
        int wakeType = CommunicationService.getWakeType(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean needFastboot = true;

            // Fastboot is skipped only when the value-4 bit is set and the never-auto-boot setting
            // is on; otherwise it always runs on Lollipop and later.
            if ((wakeType & 4) > 0) {
                if (EChatCustoms.isNeverAutoBootService()) {
                    needFastboot = false;
                }
            }
            if (needFastboot) {
                // If a job is already running, booting is deferred to the handler's polling.
                if (isJobRunning()) {
                    if (DebugConfig.isServiceDebug()) {
                        Log.i(TAG, "[Service] Job is running, wait to close, delay 500ms");
                    }
                    // delay to run again
                    jobHandler.sendEmptyMessageDelayed(MSG_JOB_CHECK, 500);
                } else {
                    startFastbootJob();
                }
            }
        }

        if (DebugConfig.isServiceDebug()) {
            Log.i(TAG, "[Service] Time Update call checkOrConnect()");
        }


        // This runs on every start and every SDK level, whether or not fastboot was attempted.
        ConnectScheduler.getInstance().checkOrConnect();
        ConnectScheduler.TimerHolder.getInstance().start(true);

        // With never-auto-boot on, the system is not asked to recreate the service after it is
        // killed.
        if (EChatCustoms.isNeverAutoBootService()) {
            return Service.START_NOT_STICKY;
        }
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag(TAG, "[Service] EChat Core Service onDestroy, handler stop, network unregister");
        }

        // Drops pending checks so the handler cannot boot a job after the service is destroyed.
        jobHandler.removeCallbacksAndMessages(null);

        super.onDestroy();

        CommunicationService.onCoreServiceDestroyed(this);

        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    public final boolean isJobRunning() {
        return CommunicationService.isJobRunning(this);
    }

    public class JobCheckHandler extends Handler {

        public JobCheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (MSG_JOB_CHECK == msg.what) {
                // Removes any other queued check, for example one posted by a second start, so
                // only one poll chain runs at a time.
                removeMessages(MSG_JOB_CHECK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (isJobRunning()) {
                        jobCheckCount++;
                        // Example: checks 1 to 10 find the job running and each posts another
                        // check; the 11th pushes the count to 11, resets it and returns without
                        // booting.
                        if (jobCheckCount > MAX_JOB_CHECKS) {
                            jobCheckCount = 0;
                            if (DebugConfig.isDebug()) {
                                Log.i(TAG, "[Service] Job maybe wait start in background");
                            }

                            return;
                        }

                        jobHandler.sendEmptyMessageDelayed(MSG_JOB_CHECK, 500);
                    } else {
                        if (DebugConfig.isDebug()) {
                            Log.i(TAG, "[Service] Job check - boot");
                        }
                        jobCheckCount = 0;
                        startFastbootJob();
                    }
                }
            }
        }
    }

    public final void startFastbootJob() {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, "[Service] fastboot Job Service");
        }
        CommunicationService.bootJobService(this);

        if (DebugConfig.fastbootDebug) Log.i(TAG, "[Service] fastboot Job Service Over");
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        Log.i(TAG, "[Service] The network is online, wsc");
        if (networkType != null) {
            // A null network type is ignored; otherwise hardware-on is reported before the kept
            // connection is restored.
            ConnectManager.getInstance().networkHardwareOn().restoreKeepConnection();
        }

    }

    @Override
    public void onDisconnected() {
        Log.i(TAG, "[Service] The network is offline, wsd");
        ConnectManager.getInstance().networkHardwareOff();
    }



}
