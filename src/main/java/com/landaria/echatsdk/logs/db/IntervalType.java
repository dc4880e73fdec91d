/*
 * Interval kinds for a log record. They are stored by ordinal, so reordering them changes the
 * meaning of saved rows.
 */
package com.landaria.echatsdk.logs.db;

public enum IntervalType {
    NONE, DAY, HOUR, CUSTOM;
}
