package com.telvatia.pelsavel.logs;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging that does nothing unless LogConfig.IS_DEBUG is set.
 */
public class BaseLog {

    public BaseLog() {

    }

    /**
     * Prints an error message to the console.
     *
     * @param tag
     * @param msg
     *            Body of the error message to log. Must not be null or empty.
     */
    public static void e(String tag, String msg) {
        if (LogConfig.IS_DEBUG && check(tag, msg)) {
            Log.e(tag, msg);
        }
    }

    /**
     * Prints a debug message to the console.
     *
     * @param tag
     * @param msg
     *            Body of the debug message to log. Must not be null or empty.
     */
    public static void d(String tag, String msg) {
        if (LogConfig.IS_DEBUG && check(tag, msg)) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LogConfig.IS_DEBUG && check(tag, msg)) {
            Log.w(tag, msg);
        }
    }

    /**
     * A null or empty tag or message drops the call silently, so Log is never given either one.
     */
    private static boolean check(String tag, String msg) {
        return (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg));
    }

}
