/*
 * Tells whether this process is the app's default one, which is named after the package; with no
 * context it answers true.
 */
package com.landaria.echatsdk.utils;

import android.app.Application;
import android.content.Context;

public class ProcessUtils {
    public static boolean isMainProcess() {
        Context app = AppContextHolder.get();
        return app == null || app.getPackageName().equals(Application.getProcessName());
    }
}
