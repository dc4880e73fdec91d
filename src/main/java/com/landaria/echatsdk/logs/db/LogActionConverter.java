/*
 * Converts between LogAction and its stored int. toInt(null) stores UNKNOWN's ordinal 3, so a null
 * value reads back as UNKNOWN.
 */
package com.landaria.echatsdk.logs.db;

/**
 * LogAction 以序号存库；未知的序号读作 UNKNOWN。
 */
public class LogActionConverter {
    public LogAction toAction(int ordinal) {
        LogAction[] values = LogAction.values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : LogAction.UNKNOWN;
    }

    public int toInt(LogAction action) {
        return action == null ? LogAction.UNKNOWN.ordinal() : action.ordinal();
    }
}
