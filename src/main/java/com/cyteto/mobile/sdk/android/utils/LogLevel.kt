/*
 * Levels that LogUtils.setLevels enables for writing to the platform log.
 */
package com.cyteto.mobile.sdk.android.utils

enum class LogLevel {
    DEBUG, INFO, ERROR
}
