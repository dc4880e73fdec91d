package com.landaria.echatsdk.sdk.pro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.landaria.echatsdk.service.EChatMProcessService;

public class CommunicationService {
    public static void onMainProcessServiceStart(EChatMProcessService eChatMProcessService) {
    }

    public static void onMainProcessServiceDestroyed(EChatMProcessService eChatMProcessService) {
    }

    public static void onCoreServiceCreated(Context context) {
    }

    public static void onCoreServiceStart(Context context, Intent intent) {
    }

    public static int getWakeType(Intent intent) {
        return 0;
    }

    public static void onCoreServiceDestroyed(Context context) {
    }

    public static boolean isJobRunning() {
        return false;
    }

    public static void bootJobService(Context context) {
    }

    public static void close(Context context) {
    }

    public static void boot(Application application, boolean hideStaticNotification) {
    }

    public static void bootLite(Context context) {
    }

    public static void boot(Context context, boolean hideStaticNotification) {
    }

    public static void stop(Context context) {
    }
}
