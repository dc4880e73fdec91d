/*
 * Sends events to Firebase Analytics, fetching the FirebaseAnalytics instance for the given
 * activity on every call, so no state is kept between calls. Screen views all go through
 * setActivityName. The two page-name helpers reach it only after resolving a non-empty name,
 * either from PridalixPageTable for a class or from BaseApplication's Flutter name mapping. The
 * remaining methods build a Bundle of parameters and log either a caller-named event or a standard
 * Firebase checkout event.
 */
package com.telvatia.pelsavel.logs.event;

import android.app.Activity;
import android.os.Bundle;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.pridalix.PridalixPageTable;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

//Firebase Analytics 分析
public class GoogleFirebaseAnalytics {
    /**
     * Pages with no entry in PridalixPageTable, or a null activity, log no screen view.
     */
    public static void setClassName(Activity currentActivity, Class pageClass) {
        if (currentActivity == null) {
            return;
        }
        String pageName = PridalixPageTable.getPageName(pageClass);
        if (!StringUtil.isEmpty(pageName)) {
            setActivityName(currentActivity, pageName);
        }
    }

    /**
     * A null activity or an empty mapped name logs nothing; the raw name is never sent, only what
     * getFlutterClassName returns for it.
     */
    public static void setFlutterClassName(Activity currentActivity, String pageName) {
        if (currentActivity == null) {
            return;
        }

        pageName = BaseApplication.getInstance().getFlutterClassName(pageName);
        if (!StringUtil.isEmpty(pageName)) {
            setActivityName(currentActivity, pageName);
        }
    }

    /**
     * The int is sent as a string parameter named success, so 1 arrives as "1".
     */
    public static void setEvent(Activity context, String eventName, int i) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("success", "" + i);
        mFirebaseAnalytics.logEvent(eventName,
                bundle);
    }

    public static void setEvent(Activity context, String eventName) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventName,
                bundle);
    }

    /**
     * Null payment type or currency is replaced by an empty string, so both parameters are always
     * present on the BEGIN_CHECKOUT event; setPayTypeSelectedEvent does the same for
     * ADD_PAYMENT_INFO.
     */
    public static void setPayEvent(Activity context, String payType, String combin) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("payment_type", payType == null ? "" : payType);
        bundle.putString("currency", combin == null ? "" : combin);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                bundle);
    }


    public static void setPayTypeSelectedEvent(Activity context, String payMethod, String combin) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("payment_type", payMethod == null ? "" : payMethod);
        bundle.putString("currency", combin == null ? "" : combin);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO,
                bundle);
    }

    /**
     * The caller's bundle is handed to Firebase as given, with no null replacement.
     */
    public static void setBundleEvent(Activity context, String event, Bundle bundle) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event,
                bundle);
    }

    /**
     * Logs a SCREEN_VIEW event whose SCREEN_NAME parameter is the given name.
     */
    public static void setActivityName(Activity context, String activityName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, activityName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle);

    }
}
