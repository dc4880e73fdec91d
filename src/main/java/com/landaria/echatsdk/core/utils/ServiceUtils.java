/*
 * Tells whether a service class is running by comparing its fully qualified name with each service
 * that ActivityManager reports.
 */
package com.landaria.echatsdk.core.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {
    /**
     * 该服务是否正在运行（向 ActivityManager 查询本应用正在运行的服务）。
     */
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list rather than a capped number of entries; a
        // missing ActivityManager or a null list counts as not running.
        List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
