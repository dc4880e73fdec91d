/*
 * Top-level String and Any extension helpers used while building query values and logging.
 */
@file:JvmName("AuthRequestKt")

package com.cyteto.mobile.sdk.android.request

import com.cyteto.mobile.sdk.android.utils.LogLevel
import com.cyteto.mobile.sdk.android.utils.LogUtils

/**
 * Only the plain space is removed; tabs and newlines stay.
 */
fun String.removeWhitespaces(): String {
    return this.replace(" ", "")
}

fun Any.debug(message: String) {
    if (LogUtils.containsLevel(LogLevel.DEBUG)) {
        javaClass.simpleName
    }
}

fun Any.error(message: String) {
    if (LogUtils.containsLevel(LogLevel.ERROR)) {
        javaClass.simpleName
    }
}
