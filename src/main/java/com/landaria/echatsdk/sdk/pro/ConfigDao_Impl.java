package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Data access for the `configs` table. The data map is stored as JSON text. Every call but the
 * LiveData one blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigMessage> __insertionAdapterOfConfigMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigMessage = new EntityInsertionAdapter<ConfigMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `configs` (`echatId`,`visitorId`,`companyId`,`data`,`mt`,`isForward`,`isPublic`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigMessage value) {
        stmt.bindLong(1, value.getEchatId());
        bindString(stmt, 2, value.getVisitorId());
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        bindString(stmt, 4, value.getData() == null ? null : GsonUtils.toJson(value.getData()));
        bindString(stmt, 5, value.getMt());
        stmt.bindLong(6, value.getIsForward());
        stmt.bindLong(7, value.getIsPublic());
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM configs";
      }
    };
  }

  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static ConfigMessage readConfig(Cursor _cursor) {
    final ConfigMessage _item = new ConfigMessage();
    _item.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
    _item.setVisitorId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId")));
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    _item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
    String json = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data"));
    _item.setData(json == null ? null : (Map<String, Object>) GsonUtils.fromJson(json, GsonUtils.getMapType(String.class, Object.class)));
    _item.setMt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mt")));
    _item.setIsForward(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isForward")));
    _item.setIsPublic(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic")));
    _item.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
    _item.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
    return _item;
  }

  private List<ConfigMessage> readAll(Cursor _cursor) {
    final List<ConfigMessage> _result = new ArrayList<ConfigMessage>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readConfig(_cursor));
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final ConfigMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigMessage findById(final int echatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE echatId = ?", 1);
    _statement.bindLong(1, echatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      List<ConfigMessage> _list = readAll(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ConfigMessage>> observeUnforwarded(final String visitorId, final long companyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE visitorId = ? AND companyId = ? AND isForward = 0 ORDER BY echatId", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"configs"}, false, new Callable<List<ConfigMessage>>() {
      @Override
      public List<ConfigMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateForwardStatus(final int isForward, final List<Long> echatIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE configs SET isForward = ? WHERE echatId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, echatIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, isForward);
    int _argIndex = 2;
    for (Long _item : echatIds) {
      _stmt.bindLong(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
