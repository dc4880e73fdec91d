/*
 * Gates SDK messages to the platform log by the set of enabled levels, with d and e writing under
 * one tag.
 */
package com.cyteto.mobile.sdk.android.utils

import android.util.Log

/**
 * SDK log switch: only the enabled levels are written (none by default).
 */
object LogUtils {
    private const val TAG = "CyteToSDK"
    private val levels = HashSet<LogLevel>()

    @JvmStatic
    fun setLevels(vararg level: LogLevel) {
        // Each call replaces the whole set; calling with no levels turns logging off.
        levels.clear()
        levels.addAll(level)
    }

    @JvmStatic
    fun containsLevel(level: LogLevel): Boolean = levels.contains(level)

    @JvmStatic
    fun d(message: String) {
        if (containsLevel(LogLevel.DEBUG)) Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        if (containsLevel(LogLevel.ERROR)) Log.e(TAG, message)
    }
}
