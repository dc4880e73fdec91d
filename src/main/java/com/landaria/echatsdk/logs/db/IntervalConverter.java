/*
 * Converts between IntervalType and its stored int. toInt(null) gives NONE's ordinal 0, so a null
 * value reads back as NONE.
 */
package com.landaria.echatsdk.logs.db;

/**
 * IntervalType 以序号存库；未知的序号读作 NONE。
 */
public class IntervalConverter {
    public IntervalType toAction(int ordinal) {
        IntervalType[] values = IntervalType.values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : IntervalType.NONE;
    }

    public int toInt(IntervalType type) {
        return type == null ? IntervalType.NONE.ordinal() : type.ordinal();
    }
}
