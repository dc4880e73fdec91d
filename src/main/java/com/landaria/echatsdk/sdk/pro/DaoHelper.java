package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the *Dao_Impl classes share: binding a String that may be null, running a write in a
 * transaction of its own, and reading a query's cursor once or whenever its table changes. Every
 * call but observe blocks the calling thread.
 */
final class DaoHelper {
  /** Reads what a query answers from its cursor. */
  interface CursorReader<T> {
    T read(Cursor cursor);
  }

  private DaoHelper() {
  }

  static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  static <V> V runInTransaction(RoomDatabase db, Callable<V> body) {
    db.assertNotSuspendingTransaction();
    return db.runInTransaction(body);
  }

  static void runInTransaction(RoomDatabase db, Runnable body) {
    db.assertNotSuspendingTransaction();
    db.runInTransaction(body);
  }

  /** Runs the query (its arguments bound) once, reads its cursor and releases it. */
  static <T> T query(RoomDatabase db, RoomSQLiteQuery statement, CursorReader<T> reader) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      return reader.read(_cursor);
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  /** Runs the query again and reads its cursor whenever the table changes; released with the LiveData. */
  static <T> LiveData<T> observe(RoomDatabase db, String table, RoomSQLiteQuery statement, CursorReader<T> reader) {
    return db.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, statement, false, null);
        try {
          return reader.read(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /** Every row of the cursor, each read by row. */
  static <T> List<T> readAll(Cursor cursor, CursorReader<T> row) {
    final List<T> _result = new ArrayList<T>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(row.read(cursor));
    }
    return _result;
  }

  /**
   * Binds the arguments in order (null, numbers, strings), runs the statement in a transaction and
   * releases it; returns the number of rows it changed.
   */
  static int executeUpdateDelete(RoomDatabase db, SharedSQLiteStatement statement, Object... args) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    SimpleSQLiteQuery.bind(_stmt, args);
    try {
      return db.runInTransaction(_stmt::executeUpdateDelete);
    } finally {
      statement.release(_stmt);
    }
  }

  /**
   * Runs the update whose SQL ends in "IN (" with first as its first argument and one argument per
   * id after it, in a transaction of its own.
   */
  static void updateIn(RoomDatabase db, String sqlHead, long first, List<Long> ids) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(sqlHead);
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = db.compileStatement(_stringBuilder.toString());
    try {
      _stmt.bindLong(1, first);
      int _argIndex = 2;
      for (Long _item : ids) {
        _stmt.bindLong(_argIndex++, _item);
      }
      db.runInTransaction(_stmt::executeUpdateDelete);
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
