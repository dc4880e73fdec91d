/*
 * Finds the name of the running process.
 */
package com.landaria.echatsdk.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public class ProcessUtils {

    /**
     * 当前进程名，如 "包名" 或 "包名:chat"；取不到时为 ""
     */
    public static String getCurrentProcessName() {
        // Android P and later expose the name directly. Earlier versions scan the running app
        // processes for the entry whose pid is this process's pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // An empty string means no running process matched.
        return "";
    }
}
