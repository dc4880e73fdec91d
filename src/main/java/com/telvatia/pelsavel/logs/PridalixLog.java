/*
 * Wraps android.util.Log for debug output. Both d and e write only when LogConfig.IS_DEBUG is true
 * and the message is non-empty. The one-argument e forwards to the two-argument e with the fixed
 * "pridalix" tag.
 */
package com.telvatia.pelsavel.logs;

import android.util.Log;

import com.telvatia.pelsavel.util.StringUtil;

/**
 * 调试日志，只在调试模式下输出
 */
public class PridalixLog {

    private static final String TAG = "pridalix";

    public static void d(String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LogConfig.IS_DEBUG && !StringUtil.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }
}
