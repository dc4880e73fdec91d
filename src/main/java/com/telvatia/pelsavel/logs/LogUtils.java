/*
 * Wraps android.util.Log so that debug output appears only while LogConfig.IS_DEBUG is set. Every
 * method drops its call when that flag is off or the message is empty. Otherwise it writes through
 * one of three tag choices: the fixed TAG, the fully qualified name of a given class, or a tag
 * string from the caller.
 */
package com.telvatia.pelsavel.logs;

import android.util.Log;

import com.telvatia.pelsavel.util.StringUtil;

public class LogUtils {
    /**
     * Tag for the one-argument overloads, so their lines can be filtered under a single name in
     * logcat.
     */
    private static final String TAG = "shopapp";

    public static void i(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.v(TAG, msg);
        }
    }

    /**
     * Goes to standard output rather than logcat, still gated by the same debug flag.
     */
    public static void s(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            System.out.println(msg);
        }
    }

    /**
     * Uses cls.getName(), so the tag is the full package-qualified name; cls is only dereferenced
     * after both the debug check and the message check have passed.
     */
    public static void i(Class<?> cls, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(cls.getName(), msg);
        }
    }

    /**
     * The Class and String tag overloads of d and v both write at Log.i level, not at the level
     * their names suggest.
     */
    public static void d(Class<?> cls, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(cls.getName(), msg);
        }
    }

    public static void e(Class<?> cls, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.e(cls.getName(), msg);
        }
    }

    public static void v(Class<?> cls, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(cls.getName(), msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }
}
