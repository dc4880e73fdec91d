/*
 * Room DAO for log_records. It inserts, deletes and updates rows singly or in bulk, clears the
 * table, and queries by limit, log type or action.
 */
package com.landaria.echatsdk.logs.db;

import java.util.List;

public interface LogRecordDao {
    Long insert(LogRecord log);

    List<Long> insert(List<LogRecord> chats);

    int remove(LogRecord log);

    int remove(List<LogRecord> logs);

    int update(LogRecord log);

    int update(List<LogRecord> logs);

    void removeAll();

    List<LogRecord> query(int limit);

    List<LogRecord> query(int limit, LogType logType);

    List<LogRecord> query(LogType... logTypes);

    LogRecord query(LogAction action, LogType logType);
}
