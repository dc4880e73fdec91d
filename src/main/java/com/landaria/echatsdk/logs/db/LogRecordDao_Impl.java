/*
 * Stores LogRecord rows in the log_records table of a Room database and reads them back, through
 * the methods of LogRecordDao. The constructor prepares four reusable statements on the one
 * RoomDatabase: insert-or-replace, delete by id, update by id, and delete-all. Each write method
 * runs one of these in its own transaction. Each query binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil, and turns every cursor row into a new LogRecord. The
 * three converter fields are used both when binding and when reading, so an action, log type or
 * interval type is stored and matched as the same integer on both paths.
 */
package com.landaria.echatsdk.logs.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogRecordDao_Impl implements LogRecordDao {
  // The database every statement, transaction and query in this class runs against; the adapters
  // below are built on it in the constructor.
  private final RoomDatabase __db;

  // Binds a LogRecord into the 16-column INSERT OR REPLACE statement; used by both insert methods.
  private final EntityInsertionAdapter<LogRecord> __insertionAdapterOfLogRecord;

  // Deletes by primary key only; only getId() of the passed record is read.
  private final EntityDeletionOrUpdateAdapter<LogRecord> __deletionAdapterOfLogRecord;

  // Rewrites every column of the row whose id matches the record; used by both update methods.
  private final EntityDeletionOrUpdateAdapter<LogRecord> __updateAdapterOfLogRecord;

  // Shared delete-all statement; it is taken with acquire and must be given back with release
  // after each use, as removeAll does.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Turns LogAction values into the integers stored in the action column and back again; the query
  // methods also use it to bind action arguments.
  private final LogActionConverter __logActionConverter = new LogActionConverter();

  // Maps LogType to and from the integer in log_type; writes, the row mappers and the log_type
  // WHERE arguments all use it, so filters match stored rows.
  private final LogTypeConverter __logTypeConverter = new LogTypeConverter();

  // Maps the interval type to and from the integer in interval_type. Its decoding method is named
  // toAction.
  private final IntervalConverter __intervalConverter = new IntervalConverter();

  // Only builds statement objects; nothing here touches the database until a method below runs one
  // of them.
  public LogRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogRecord = new EntityInsertionAdapter<LogRecord>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQL as NULL through nullif, so 0 acts as "no id yet". A non-zero id
        // that clashes with an existing row makes OR REPLACE drop that row and insert this one in
        // its place.
        return "INSERT OR REPLACE INTO `log_records` (`id`,`device_id`,`app_package`,`company_id`,`visitor_id`,`staff_id`,`action`,`log_level`,`content`,`file`,`log_type`,`uploaded`,`interval_type`,`interval`,`update_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogRecord value) {
        // Placeholders 1 to 16 follow the column order of the INSERT text above; adding, removing
        // or reordering a column means changing both the SQL and every index here.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL when absent; bindString needs a non-null
        // value.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppPackage());
        }
        // The company id is a boxed Long, so it is checked for null before it is unboxed into
        // bindLong; unboxing a null would throw.
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCompanyId());
        }
        if (value.getVisitorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitorId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStaffId());
        }
        // The action has no null branch; whatever integer the converter produces is stored, and
        // the read side decodes it with the same converter.
        stmt.bindLong(7, __logActionConverter.toInt(value.getAction()));
        // The log level is bound as a plain number, with no converter and no null check.
        stmt.bindLong(8, value.getLogLevel());
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile());
        }
        // The log type is stored as its converter integer; query(limit, logType) and
        // query(LogType...) compare against that same number.
        stmt.bindLong(11, __logTypeConverter.toInt(value.getLogType()));
        final int _tmp;
        // The boolean is stored as 1 or 0; the row mappers treat any non-zero value as true.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The interval type is stored as an integer through its converter, without a null branch.
        // The interval length in column 14 is nullable and is bound separately.
        stmt.bindLong(13, __intervalConverter.toInt(value.getIntervalType()));
        if (value.getInterval() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInterval());
        }
        // Both times are stored as raw longs. The queries sort by update_time, so this value sets
        // the order in which records come back.
        stmt.bindLong(15, value.getUpdateTime());
        stmt.bindLong(16, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfLogRecord = new EntityDeletionOrUpdateAdapter<LogRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a record whose id is in no row deletes nothing and gives a count of
        // 0.
        return "DELETE FROM `log_records` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogRecord = new EntityDeletionOrUpdateAdapter<LogRecord>(__db) {
      @Override
      public String createQuery() {
        // Column 1 sets id and placeholder 17 selects the row by id, and both get the same value,
        // so the id itself never changes. OR REPLACE removes any other row that would break a
        // constraint with the new values.
        return "UPDATE OR REPLACE `log_records` SET `id` = ?,`device_id` = ?,`app_package` = ?,`company_id` = ?,`visitor_id` = ?,`staff_id` = ?,`action` = ?,`log_level` = ?,`content` = ?,`file` = ?,`log_type` = ?,`uploaded` = ?,`interval_type` = ?,`interval` = ?,`update_time` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogRecord value) {
        // Same 16 bindings, in the same order, as the insert adapter; the two must be kept in step
        // when the schema changes.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppPackage());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCompanyId());
        }
        if (value.getVisitorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitorId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStaffId());
        }
        stmt.bindLong(7, __logActionConverter.toInt(value.getAction()));
        stmt.bindLong(8, value.getLogLevel());
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile());
        }
        stmt.bindLong(11, __logTypeConverter.toInt(value.getLogType()));
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, __intervalConverter.toInt(value.getIntervalType()));
        if (value.getInterval() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInterval());
        }
        stmt.bindLong(15, value.getUpdateTime());
        stmt.bindLong(16, value.getCreateTime());
        // The WHERE id value; with id 5, the statement updates only the row whose id is 5, and it
        // inserts nothing if that row is missing.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: it removes every row, whatever its type or uploaded flag.
        final String _query = "delete from log_records";
        return _query;
      }
    };
  }

  // Returns the row id SQLite gives the new or replacing row, boxed as Long; for a record with id
  // 0 this is the id the database chose.
  @Override
  public Long insert(final LogRecord log) {
    // Room check that refuses this blocking call while a suspending (coroutine) transaction is
    // open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLogRecord.insertAndReturnId(log);
      // Marks the transaction for commit. If insertAndReturnId throws, this line is skipped, and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all records in one transaction and returns their row ids in list order. If any insert
  // throws, none of the batch is kept.
  @Override
  public List<Long> insert(final List<LogRecord> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLogRecord.insertAndReturnIdsList(chats);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted: 1 when a row with that id existed, 0 otherwise.
  @Override
  public int remove(final LogRecord log) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfLogRecord.handle(log);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per record and adds up the counts; for three records of
  // which one is missing from the table, the result is 2. All the deletes commit or roll back
  // together.
  @Override
  public int remove(final List<LogRecord> logs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfLogRecord.handleMultiple(logs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were changed. A record with no matching id gives 0 and is not inserted;
  // use insert for that.
  @Override
  public int update(final LogRecord log) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLogRecord.handle(log);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<LogRecord> logs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Each record is updated by its own id, and the counts are summed. A failure part way
      // through rolls back the earlier updates of the same call.
      _total +=__updateAdapterOfLogRecord.handleMultiple(logs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction and returns nothing, so the caller learns no row count.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction. Releasing it in the finally block returns it even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Returns up to limit records, oldest update_time first. For example, limit 20 on a table of 50
  // rows gives the 20 with the smallest update_time; with fewer rows, all of them are returned.
  @Override
  public List<LogRecord> query(final int limit) {
    final String _sql = "select * from log_records order by update_time asc limit ?";
    // A pooled query object sized for one argument; it is handed back with release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number. In SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of giving wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // getCount() sets the list's initial capacity; an empty result gives an empty list, not
      // null.
      final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogRecord _item;
        // A new LogRecord is built for every row and filled through setters, one column at a time.
        _item = new LogRecord();
        final long _tmpId;
        // id is read with no null check; it is the primary key matched by the delete and update
        // statements.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        // Each nullable column is tested with isNull first, so a NULL in the table comes back as
        // null and not as an empty string or 0.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        _item.setAppPackage(_tmpAppPackage);
        // The company id is read into a boxed Long, so a NULL column stays null instead of
        // becoming 0.
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _item.setVisitorId(_tmpVisitorId);
        final Long _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getLong(_cursorIndexOfStaffId);
        }
        _item.setStaffId(_tmpStaffId);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        // Decodes the stored integer with the same converter the insert used to encode it.
        _item.setAction(__logActionConverter.toAction(_tmpAction));
        final int _tmpLogLevel;
        _tmpLogLevel = _cursor.getInt(_cursorIndexOfLogLevel);
        _item.setLogLevel(_tmpLogLevel);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        _item.setFile(_tmpFile);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _item.setLogType(__logTypeConverter.toType(_tmpLogType));
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero value counts as uploaded, matching the 1 or 0 written by the adapters.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final int _tmpIntervalType;
        _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
        // The interval type is decoded through the converter method named toAction, the
        // counterpart of toInt used on writes.
        _item.setIntervalType(__intervalConverter.toAction(_tmpIntervalType));
        final Long _tmpInterval;
        // The interval length is nullable, so NULL stays null; update_time and create_time below
        // are read as plain longs.
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        }
        _item.setInterval(_tmpInterval);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether the mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Like query(limit), but only rows whose log_type equals the converter integer of logType,
  // oldest update_time first.
  @Override
  public List<LogRecord> query(final int limit, final LogType logType) {
    final String _sql = "select * from log_records where log_type = ? order by update_time ASC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The type is encoded through the same converter as on writes, so the comparison matches what
    // the adapters stored.
    final int _tmp = __logTypeConverter.toInt(logType);
    _statement.bindLong(_argIndex, _tmp);
    // Placeholder 1 is log_type and placeholder 2 is the limit, in the order they appear in the
    // SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Same column-by-column mapping as query(limit); a type with no rows gives an empty list.
      final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogRecord _item;
        _item = new LogRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        _item.setAppPackage(_tmpAppPackage);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _item.setVisitorId(_tmpVisitorId);
        final Long _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getLong(_cursorIndexOfStaffId);
        }
        _item.setStaffId(_tmpStaffId);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _item.setAction(__logActionConverter.toAction(_tmpAction));
        final int _tmpLogLevel;
        _tmpLogLevel = _cursor.getInt(_cursorIndexOfLogLevel);
        _item.setLogLevel(_tmpLogLevel);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        _item.setFile(_tmpFile);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        // log_type is decoded again here, so every returned record carries the LogType that was
        // asked for.
        _item.setLogType(__logTypeConverter.toType(_tmpLogType));
        final boolean _tmpUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_1 != 0;
        _item.setUploaded(_tmpUploaded);
        final int _tmpIntervalType;
        _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
        _item.setIntervalType(__intervalConverter.toAction(_tmpIntervalType));
        final Long _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        }
        _item.setInterval(_tmpInterval);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all records whose type is in logTypes, with no limit, sorted first by the integer code
  // of the type and then by update_time within each type.
  @Override
  public List<LogRecord> query(final LogType... logTypes) {
    // The SQL is assembled per call because the IN list needs one placeholder per argument. For
    // example, two types give "in (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from log_records where log_type in (");
    final int _inputSize = logTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by log_type ASC, update_time ASC ");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the argument count equals the number of types. The same
    // count sizes the pooled statement and the placeholder list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each type's integer at positions 1, 2, ... in array order. A type passed twice gets
    // two placeholders but matches each row only once.
    for (LogType _item : logTypes) {
      final int _tmp = __logTypeConverter.toInt(_item);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Rows come back in SQL order, so callers see them grouped by log_type code, not by the
      // order of the logTypes argument.
      final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already taken by the loop variable of the binding loop
        // above.
        final LogRecord _item_1;
        _item_1 = new LogRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item_1.setDeviceId(_tmpDeviceId);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        _item_1.setAppPackage(_tmpAppPackage);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item_1.setCompanyId(_tmpCompanyId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _item_1.setVisitorId(_tmpVisitorId);
        final Long _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getLong(_cursorIndexOfStaffId);
        }
        _item_1.setStaffId(_tmpStaffId);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _item_1.setAction(__logActionConverter.toAction(_tmpAction));
        final int _tmpLogLevel;
        _tmpLogLevel = _cursor.getInt(_cursorIndexOfLogLevel);
        _item_1.setLogLevel(_tmpLogLevel);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        _item_1.setFile(_tmpFile);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _item_1.setLogType(__logTypeConverter.toType(_tmpLogType));
        final boolean _tmpUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_1 != 0;
        _item_1.setUploaded(_tmpUploaded);
        final int _tmpIntervalType;
        _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
        _item_1.setIntervalType(__intervalConverter.toAction(_tmpIntervalType));
        final Long _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        }
        _item_1.setInterval(_tmpInterval);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single oldest record, by update_time, that has both the given action and the given
  // log type, or null if none matches.
  @Override
  public LogRecord query(final LogAction action, final LogType logType) {
    final String _sql = "select * from log_records where action = ? and log_type = ? order by update_time ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are encoded through the same converters as on writes; action goes to
    // placeholder 1 and log type to placeholder 2.
    final int _tmp = __logActionConverter.toInt(action);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = __logTypeConverter.toInt(logType);
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "log_type");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_type");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final LogRecord _result;
      // moveToFirst() is false on an empty result, and the method then returns null; LIMIT 1 means
      // at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new LogRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        _result.setAppPackage(_tmpAppPackage);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _result.setVisitorId(_tmpVisitorId);
        final Long _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getLong(_cursorIndexOfStaffId);
        }
        _result.setStaffId(_tmpStaffId);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _result.setAction(__logActionConverter.toAction(_tmpAction));
        final int _tmpLogLevel;
        _tmpLogLevel = _cursor.getInt(_cursorIndexOfLogLevel);
        _result.setLogLevel(_tmpLogLevel);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        _result.setFile(_tmpFile);
        final int _tmpLogType;
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        _result.setLogType(__logTypeConverter.toType(_tmpLogType));
        final boolean _tmpUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_2 != 0;
        _result.setUploaded(_tmpUploaded);
        final int _tmpIntervalType;
        _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
        _result.setIntervalType(__intervalConverter.toAction(_tmpIntervalType));
        final Long _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        }
        _result.setInterval(_tmpInterval);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        // Callers must handle this null; no exception is thrown when nothing matches.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released on both the found and the not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes that would need an instance supplied from outside; the three
  // converters used here are created by this class itself in its field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
