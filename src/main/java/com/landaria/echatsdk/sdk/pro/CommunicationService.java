package com.landaria.echatsdk.sdk.pro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.service.EChatFasionCoreService;
import com.landaria.echatsdk.service.EChatMProcessService;

/**
 * Starts and stops the SDK's keep-alive services. boot starts EChatFasionCoreService (which
 * connects through ConnectScheduler), bootLite starts only the main-process EChatMProcessService,
 * stop and close stop both and close the CometD connection.
 */
public class CommunicationService {
    public static final String EXTRA_WAKE_TYPE = "echat_wake_type";
    public static final String EXTRA_HIDE_NOTIFICATION = "echat_hide_static_notification";
    private static volatile boolean coreServiceRunning;
    private static volatile boolean jobRunning;
    private static volatile boolean mainProcessServiceRunning;

    public static void onMainProcessServiceStart(EChatMProcessService eChatMProcessService) {
        mainProcessServiceRunning = true;
        LogUtils.iTag(ConnectManager.TAG, "[Service] main process service started");
    }

    public static void onMainProcessServiceDestroyed(EChatMProcessService eChatMProcessService) {
        mainProcessServiceRunning = false;
        LogUtils.iTag(ConnectManager.TAG, "[Service] main process service destroyed");
    }

    public static void onCoreServiceCreated(Context context) {
        coreServiceRunning = true;
    }

    public static void onCoreServiceStart(Context context, Intent intent) {
        coreServiceRunning = true;
    }

    public static int getWakeType(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra(EXTRA_WAKE_TYPE, 0);
    }

    public static void onCoreServiceDestroyed(Context context) {
        coreServiceRunning = false;
    }

    public static boolean isCoreServiceRunning() {
        return coreServiceRunning;
    }

    public static boolean isJobRunning() {
        return jobRunning;
    }

    public static void bootJobService(Context context) {
        jobRunning = true;
    }

    public static void close(Context context) {
        stop(context);
    }

    public static void boot(Application application, boolean hideStaticNotification) {
        boot((Context) application, hideStaticNotification);
    }

    public static void bootLite(Context context) {
        start(context, new Intent(context, EChatMProcessService.class));
    }

    public static void boot(Context context, boolean hideStaticNotification) {
        Intent intent = new Intent(context, EChatFasionCoreService.class);
        intent.putExtra(EXTRA_HIDE_NOTIFICATION, hideStaticNotification);
        start(context, intent);
    }

    public static void stop(Context context) {
        try {
            context.stopService(new Intent(context, EChatFasionCoreService.class));
            context.stopService(new Intent(context, EChatMProcessService.class));
        } catch (RuntimeException e) {
            LogUtils.eTag(ConnectManager.TAG, e);
        }
        jobRunning = false;
        ConnectScheduler.TimerHolder.getInstance().start(false);
        ConnectManager.getInstance().disconnect();
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // Background start limits (Android 8+) refuse the start; the chat screens connect
            // on their own through ConnectionManager.
            LogUtils.eTag(ConnectManager.TAG, e);
        }
    }
}
