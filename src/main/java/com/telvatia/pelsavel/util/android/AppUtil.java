/*
 * Static helpers that act on the running app through the application instance from
 * BaseApplication: restarting the process, testing whether packages are installed, and reading a
 * channel value from the manifest meta-data. All the install checks go through isInstalled. It
 * rejects empty names and then scans the full installed-package list, so every check costs one
 * package-manager query. No state is kept between calls.
 */
package com.telvatia.pelsavel.util.android;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class AppUtil {

    /**
     * Schedules the given activity with a one-shot wall-clock alarm 20 ms ahead, then kills the
     * process. The alarm must be set first because nothing after killProcess runs.
     * FLAG_CANCEL_CURRENT replaces any pending intent left under the same request code.
     */
    public static void restartApp(Class<? extends Activity> clazz) {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(context, clazz);
        PendingIntent restartIntent = PendingIntent.getActivity(context, 123456, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 20, restartIntent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static boolean isInstallTaobao() {
        return isInstalled("com.taobao.taobao");

    }

    public static boolean isInstallWeixin() {
        return isInstalled("com.tencent.mm");

    }


    public static boolean isInstallQQ() {
        return isInstalled("com.tencent.mobileqq");

    }

    public static boolean isInstallQQlite() {
        return isInstalled("com.tencent.qqlite");
    }

    public static boolean isInstallWeibo() {
        return isInstalled("com.sina.weibo");

    }

    public static boolean isInstallFacebook() {
        return isInstalled("com.facebook.katana");

    }


    /**
     * An empty name returns false without a lookup. Any exception during the scan counts as
     * installed, so callers see true when the list can't be read.
     */
    public static boolean isInstalled(String packageName) {
        if (StringUtil.isEmpty(packageName)) return false;
        boolean isInstalled;
        try {
            isInstalled = isApplicationAvilible(packageName);
        } catch (Exception e) {
            e.printStackTrace();
            isInstalled = true;
        }

        return isInstalled;
    }

    private static boolean isApplicationAvilible(String packageName) {
        PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // This is an exact, case-sensitive match on packageName, and a null list counts as not
        // installed.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the string under TD_CHANNEL_ID from this app's manifest meta-data. A missing key gives
     * null from getString. If there is no meta-data at all, the exception is caught and null is
     * returned too.
     */
    public static String getChannel() {
        String key = "TD_CHANNEL_ID";
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
