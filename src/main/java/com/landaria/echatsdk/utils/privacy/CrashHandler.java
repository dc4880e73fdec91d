/*
 * Uncaught-exception handler installed by CrashUtils. For each crash it builds a CrashReport
 * headed with the time and the current H5 resource version, and passes it to the optional
 * listener. It then writes the report to a text file under dirPath and records that file in the
 * log database. Last, it hands the exception to the handler that was the default before CrashUtils
 * installed its own.
 */
package com.landaria.echatsdk.utils.privacy;

import android.os.Build;

import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThrowableUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.core.utils.UtilsBridge;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashUtils.OnCrashListener onCrashListener;
    /**
     * Must end with a file separator, because the file name is appended directly; installHandler
     * guarantees this and createHandler does not.
     */
    public final String dirPath;

    public CrashHandler(final CrashUtils.OnCrashListener onCrashListener, final String dirPath) {
        this.onCrashListener = onCrashListener;
        this.dirPath = dirPath;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // One timestamp serves both the report header and the file name; its pattern uses
        // underscores and a hyphen with no colons, so it is valid in file names.
        final String now = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss")
                .format(new Date());
        final CrashUtils.CrashReport crashReport = new CrashUtils.CrashReport(now, e);
        String current = H5ResAutoUpdateUtils.getInstance(Utils.getApp()).getCurrentVersion();
        crashReport.appendHead("SDK H5 Version     ", current);
        if (onCrashListener != null) {
            onCrashListener.onCrash(crashReport);
        }
        // Name pattern: EChatCrash-<androidId>-<manufacturer>-<model>-Android<release>-<time>.txt
        // inside dirPath.
        final String fullPath = dirPath + "EChatCrash-" +
                DeviceInfoManager.getInstance().getAndroidId() + "-" +
                Build.MANUFACTURER + "-" +
                Build.MODEL + "-" +
                "Android" + Build.VERSION.RELEASE + "-" +
                now + ".txt";
        // The file is written and its database record stored before chaining below, since
        // saveCrashToDb waits for its insert to finish.
        UtilsBridge.writeFileFromString(fullPath, crashReport.toString(), true);
        // Marked as an EChat crash when the report text contains "landaria" in any letter case.
        // Only the first two stack lines are kept as the reason.
        CrashUtils.saveCrashToDb(fullPath, LogUtils.getFileNamePrefix(), CrashUtils.formatFrames(ThrowableUtils.getFullStackTraceList(e)), false, crashReport.toString().toLowerCase().contains("landaria"), System.currentTimeMillis());
        CrashUtils.logInfo("[Crash] new crash file: " + fullPath);
        // DEFAULT_HANDLER is the handler captured when CrashUtils was initialized; if there was
        // none, handling ends here.
        if (CrashUtils.DEFAULT_HANDLER != null) {
            CrashUtils.DEFAULT_HANDLER.uncaughtException(t, e);
        }
    }
}
