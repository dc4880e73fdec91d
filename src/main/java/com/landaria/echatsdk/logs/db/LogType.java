/*
 * Log record kinds. They are stored by ordinal, so reordering them changes the meaning of saved
 * rows.
 */
package com.landaria.echatsdk.logs.db;

public enum LogType {
    LOG_DEFAULT, LOG_ONLY_ONE, LOG_CYCLE;
}
