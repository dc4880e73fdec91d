/*
 * Builds a Google Analytics tracker on first use and offers helpers that turn business errors into
 * category, action and label events.
 */
package com.telvatia.pelsavel.logs;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class GoogleLog {


    private static volatile GoogleAnalytics sAnalytics;
    private static volatile Tracker sTracker;

    protected static Tracker getGoogleTracker() {
        // Double-checked locking: the volatile field lets the outer null check skip the lock once
        // the tracker exists, and the inner check stops two threads from both creating one.
        if (sTracker == null) {
            synchronized (PageAnalytics.class) {
                if (sTracker == null) {
                    sAnalytics = GoogleAnalytics.getInstance(BaseApplication.getInstance());
                    sTracker = sAnalytics.newTracker(R.xml.google_analytics);
                }
            }
        }
        return sTracker;
    }

    public static void logEvent(String category, String action, String label) {
    }

    // region 业务埋点

    public static void logTaobaoLoginError(int errorCode, String message) {
        // Example: code 1001 with message "timeout" gives the label "1001-timeout".
        logEvent("login", "taobao_error_code", errorCode + "-" + message);
    }

    // endregion
}
