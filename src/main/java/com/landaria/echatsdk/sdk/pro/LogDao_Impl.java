/*
 * Stores crash-report rows in the logs table. One private bind routine feeds both the insert and
 * the update adapters, so their column lists must keep the same order. Writes go through
 * DaoHelper.runInTransaction. Reads build LogModel objects column by column, and getCount uses a
 * plain COUNT query.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the `logs` table. Every call blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  // Adapters are created once per DAO and reused for every write.
  private final EntityInsertionAdapter<LogModel> __insertionAdapterOfLogModel;

  private final EntityDeletionOrUpdateAdapter<LogModel> __deletionAdapterOfLogModel;

  private final EntityDeletionOrUpdateAdapter<LogModel> __updateAdapterOfLogModel;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogModel = new EntityInsertionAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. A nonzero id that
        // already exists is replaced, e.g. id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `logs` (`id`,`crashPath`,`logPath`,`url`,`errorMessage`,`hasEChat`,`isUpload`,`sdkVersion`,`h5Version`,`appVersion`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        bindModel(stmt, value);
      }
    };
    this.__deletionAdapterOfLogModel = new EntityDeletionOrUpdateAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `logs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        // Deletion matches on id alone; the other fields of the model are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogModel = new EntityDeletionOrUpdateAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement if it breaks a constraint. A model whose id matches
        // no row updates nothing.
        return "UPDATE OR ABORT `logs` SET `id` = ?,`crashPath` = ?,`logPath` = ?,`url` = ?,`errorMessage` = ?,`hasEChat` = ?,`isUpload` = ?,`sdkVersion` = ?,`h5Version` = ?,`appVersion` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        bindModel(stmt, value);
        // Index 12 is the WHERE id placeholder that follows the eleven SET values bound by
        // bindModel.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  // Bind indexes 1 to 11 follow the column order of the insert and update SQL. Adding a column
  // means changing both queries and this method together.
  private static void bindModel(SupportSQLiteStatement stmt, LogModel value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getCrashPath());
    bindString(stmt, 3, value.getLogPath());
    bindString(stmt, 4, value.getUrl());
    bindString(stmt, 5, value.getErrorMessage());
    // Booleans are stored as 1 or 0 and read back as "not 0" in queryByUpload.
    stmt.bindLong(6, value.isHasEChat() ? 1 : 0);
    stmt.bindLong(7, value.isUpload() ? 1 : 0);
    bindString(stmt, 8, value.getSdkVersion());
    bindString(stmt, 9, value.getH5Version());
    bindString(stmt, 10, value.getAppVersion());
    stmt.bindLong(11, value.getCreateTime());
  }

  @Override
  public void insert(final LogModel logModel) {
    // Each write runs in its own transaction via DaoHelper.
    DaoHelper.runInTransaction(__db, () -> __insertionAdapterOfLogModel.insert(logModel));
  }

  @Override
  public void update(final LogModel model) {
    DaoHelper.runInTransaction(__db, () -> __updateAdapterOfLogModel.handle(model));
  }

  @Override
  public void delete(final LogModel model) {
    DaoHelper.runInTransaction(__db, () -> __deletionAdapterOfLogModel.handle(model));
  }

  @Override
  public List<LogModel> queryByUpload(final boolean flag) {
    // Rows come back oldest first by createTime, and the flag is matched as 1 or 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM logs WHERE isUpload = ? ORDER BY createTime ASC", 1);
    _statement.bindLong(1, flag ? 1 : 0);
    return DaoHelper.query(__db, _statement, _cursor -> {
      // The list is presized to the cursor's row count, since every row becomes one model.
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogModel _item = new LogModel();
        // getColumnIndexOrThrow throws if a column is missing, so schema and reader must stay in
        // step.
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setCrashPath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "crashPath")));
        _item.setLogPath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "logPath")));
        _item.setUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")));
        _item.setErrorMessage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage")));
        _item.setHasEChat(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasEChat")) != 0);
        _item.setUpload(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload")) != 0);
        _item.setSdkVersion(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion")));
        _item.setH5Version(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "h5Version")));
        _item.setAppVersion(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion")));
        _item.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
        _result.add(_item);
      }
      return _result;
    });
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM logs", 0);
    // COUNT(*) always yields one row; the 0 fallback covers an empty cursor only.
    return DaoHelper.query(__db, _statement, _cursor -> _cursor.moveToFirst() ? _cursor.getInt(0) : 0);
  }
}
