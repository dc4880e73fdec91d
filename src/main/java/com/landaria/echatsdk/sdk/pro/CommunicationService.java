/*
 * Keeps static flags that the services set through the on-callbacks, which tell others whether the
 * core or main-process service is up. Starting goes through start, which logs instead of throwing
 * when the system refuses. Stopping stops both services, cancels the scheduled job, stops the
 * periodic connection check and then disconnects.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.os.SystemClock;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.service.EChatCoreJobService;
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
    /**
     * Volatile because it is set from service callbacks and read from other threads.
     */
    private static volatile boolean coreServiceRunning;
    /**
     * This job id is shared by bootJobService, isJobRunning and stop; scheduling again with the
     * same id replaces the pending job.
     */
    private static final int CORE_JOB_ID = 1001;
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
        // Creation and each start command both set the flag; only onCoreServiceDestroyed clears
        // it.
        coreServiceRunning = true;
    }

    public static int getWakeType(Intent intent) {
        // A null intent gives 0, as does an intent without the extra.
        return intent == null ? 0 : intent.getIntExtra(EXTRA_WAKE_TYPE, 0);
    }

    public static void onCoreServiceDestroyed(Context context) {
        coreServiceRunning = false;
    }

    public static boolean isCoreServiceRunning() {
        return coreServiceRunning;
    }

    public static boolean isJobRunning(Context context) {
        // Only pending jobs are listed, so a job that has already finished is not reported.
        for (JobInfo info : ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            if (info.getId() == CORE_JOB_ID) return true;
        }
        return false;
    }

    public static void bootJobService(Context context) {
        PersistableBundle extras = new PersistableBundle();
        // elapsedRealtime counts from boot and ignores wall clock changes, so a later reading
        // minus this one is a true interval.
        extras.putLong(EChatConstants.EXTRA_START_TIME, SystemClock.elapsedRealtime());
        // An override deadline of 0 lets the job run at once without waiting for any constraint.
        JobInfo job = new JobInfo.Builder(CORE_JOB_ID, new ComponentName(context, EChatCoreJobService.class))
                .setOverrideDeadline(0).setExtras(extras).build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    public static void close(Context context) {
        stop(context);
    }

    public static void boot(Application application, boolean hideStaticNotification) {
        // The cast picks the Context overload; without it the call would resolve to this same
        // method and recurse without end.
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
        // A failing stopService is only logged, so the job, the timer and the connection below are
        // still shut down.
        try {
            context.stopService(new Intent(context, EChatFasionCoreService.class));
            context.stopService(new Intent(context, EChatMProcessService.class));
        } catch (RuntimeException e) {
            LogUtils.eTag(ConnectManager.TAG, e);
        }
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(CORE_JOB_ID);
        // The periodic check is stopped before disconnecting; if it were left running, its next
        // tick would find no connection and handshake again.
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
