/*
 * Reports whether this app's process is in the foreground by scanning the running processes from
 * ActivityManager.
 */
package com.telvatia.module.core.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.telvatia.pelsavel.base.BaseApplication;

import java.util.List;

/**
 * 系统状态
 */
public class SystemManager {

    /**
     * 本应用的进程是否在前台
     */
    public static boolean isAppOnForeground() {
        Context context = BaseApplication.getInstance();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // The list can be null, which counts as not foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly as the package matches, so processes named
            // "package:suffix" are ignored. Only IMPORTANCE_FOREGROUND counts, not merely visible.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
