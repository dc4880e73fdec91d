/*
 * Routes activity lifecycle callbacks and screen names to the analytics back ends.
 * googleAnalyticsPage sends a screen view through GoogleLog's tracker, and onPageCreate reports
 * the activity class to PridalixAnalysis. onPageResume and onPagePause bracket the page's visible
 * time in TCEventManager by page name. The remaining hooks return without reporting anything.
 */
package com.telvatia.pelsavel.logs;

import android.app.Activity;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PageAnalytics {

    private static volatile GoogleAnalytics sAnalytics;
    private static volatile Tracker sTracker;

    /**
     * Builds its own tracker with the same double-checked locking as GoogleLog;
     * googleAnalyticsPage below uses GoogleLog's tracker rather than this one.
     */
    public static Tracker getGoogleTracker() {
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

    public static void googleAnalyticsPage(String fragmentName) {

        if (StringUtil.isEmpty(fragmentName)) {
            return;
        }
        Tracker tracker = GoogleLog.getGoogleTracker();
        // The screen name stays set on the tracker, so it labels this view hit and any later hits
        // sent through the same tracker until it is changed.
        tracker.setScreenName(fragmentName);
        tracker.send(new HitBuilders.AppViewBuilder().build());

    }

    public static void onPageCreate(Activity pageObj, String pageName) {
        if (pageObj == null) {
            return;
        }
        PridalixAnalysis.analysisPage(pageObj.getClass());
    }

    public static void onPageStart(Activity pageObj, String pageName) {
        if (pageObj == null) {
            return;
        }
    }

    public static void onPageStop(Activity pageObj, String pageName) {

    }

    public static void onPageDestroy(Activity pageObj, String pageName) {
        if (pageObj == null) {
            return;
        }
    }

    public static void onPagePause(Activity pageObj, String pageName) {
        if (pageObj == null) {
            return;
        }

        TCEventManager.onPageEnd(pageName);
    }

    public static void onPageResume(Activity pageObj, String pageName) {

        if (pageObj == null) {
            return;
        }

        TCEventManager.onPageStart(pageName);
    }
}
