package com.landaria.echatsdk.logs.db;

/**
 * LogAction 以序号存库；未知的序号读作 UNKNOWN。
 */
public class LogActionConverter {
    public LogAction toAction(int i) {
        LogAction[] values = LogAction.values();
        return i >= 0 && i < values.length ? values[i] : LogAction.UNKNOWN;
    }

    public int toInt(LogAction action) {
        return action == null ? LogAction.UNKNOWN.ordinal() : action.ordinal();
    }
}
