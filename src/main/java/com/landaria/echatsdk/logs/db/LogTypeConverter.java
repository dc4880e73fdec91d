/*
 * Converts between LogType and its stored int. toInt(null) stores LOG_DEFAULT's ordinal 0, so a
 * null value reads back as LOG_DEFAULT.
 */
package com.landaria.echatsdk.logs.db;

/**
 * LogType 以序号存库；未知的序号读作 LOG_DEFAULT。
 */
public class LogTypeConverter {
    public LogType toType(int ordinal) {
        LogType[] values = LogType.values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : LogType.LOG_DEFAULT;
    }

    public int toInt(LogType logType) {
        return logType == null ? LogType.LOG_DEFAULT.ordinal() : logType.ordinal();
    }
}
