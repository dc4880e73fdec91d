/*
 * Sends app events to Facebook through one AppEventsLogger, created lazily from the application
 * instance. log and logPaySuccess catch and print any exception, while the registration and
 * payment-info methods let exceptions reach the caller. Label holds the event name strings passed
 * to log.
 */
package com.telvatia.module.core.log;

import android.os.Bundle;

import com.telvatia.pelsavel.base.BaseApplication;
import com.facebook.appevents.AppEventsLogger;

/**
 * Facebook 事件统计
 */
public class SbFbLog {

    private static AppEventsLogger logger;

    /**
     * Created on first use, so BaseApplication.getInstance must already return the application
     * when any logging method runs.
     */
    private static AppEventsLogger getLogger() {
        if (logger == null) {
            logger = AppEventsLogger.newLogger(BaseApplication.getInstance());
        }
        return logger;
    }

    public static void log(String eventStr) {
        try {
            getLogger().logEvent(eventStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logPaySuccess(double payment) {
        try {
            // The payment is sent as the event's value to sum; for example, 9.99 adds 9.99 to the
            // PaySuccess total.
            getLogger().logEvent(Label.PaySuccess, payment);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logCompletedRegistrationEvent(String method) {
        Bundle params = new Bundle();
        // fb_registration_method and fb_mobile_complete_registration are Facebook standard
        // parameter and event names for a completed registration.
        params.putString("fb_registration_method", method);
        getLogger().logEvent("fb_mobile_complete_registration", params);
    }

    public static void logPayEvent(boolean isOrder) {
        Bundle params = new Bundle();
        // isOrder true stores "order" and false stores "package" under this key; fb_success 1
        // marks the payment info as successful.
        params.putString("fb_registration_method", isOrder ? "order" : "package");
        params.putInt("fb_success", 1);
        getLogger().logEvent("fb_mobile_add_payment_info", params);
    }

    /**
     * Event name constants meant for log(String).
     */
    public static final class Label {
        public static final String FirstOpenApp = "android_app_first_open_1";
        public static final String ActiveApp = "fb_mobile_activate_app";
        public static final String OpenApp = "android_app_open_1";
        public static final String PackageSubmit = "android_app_pkg_submit_1";
        public static final String OrderSubmit = "android_app_order_submit_1";
        public static final String PaySuccess = "android_app_pay_success_1";
        String tag = "fb_sdk_live_streaming_start";
    }
}
