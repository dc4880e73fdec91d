/*
 * Implements ConfigDao with hand-written Room statements. Inserts go through an insertion adapter
 * in a transaction, reads turn each cursor row into a ConfigMessage through readConfig, and the
 * unforwarded query is wrapped as LiveData. bind and readConfig must stay in step on column names
 * and on the JSON form of data.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.List;
import java.util.Map;

/**
 * Data access for the `configs` table. The data map is stored as JSON text. Every call but the
 * LiveData one blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  // Prepared once per DAO and reused for every insert.
  private final EntityInsertionAdapter<ConfigMessage> __insertionAdapterOfConfigMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigMessage = new EntityInsertionAdapter<ConfigMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an echatId of 0 into NULL so the table assigns a new key; a nonzero id that
        // already exists is replaced under OR REPLACE.
        return "INSERT OR REPLACE INTO `configs` (`echatId`,`visitorId`,`companyId`,`data`,`mt`,`isForward`,`isPublic`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigMessage value) {
        // Bind indexes 1 to 9 follow the column list in the INSERT; reordering one side without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getEchatId());
        bindString(stmt, 2, value.getVisitorId());
        // companyId is a boxed Long, so null is stored as SQL NULL and read back as null.
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        // A null map stays NULL; any other map is stored as the JSON text that readConfig parses
        // back.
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

  // Each column is looked up by name and an exception is thrown when one is missing, so any query
  // read through here must return all nine columns, as SELECT * does.
  private static ConfigMessage readConfig(Cursor _cursor) {
    final ConfigMessage _item = new ConfigMessage();
    _item.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
    _item.setVisitorId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId")));
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    _item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
    String json = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data"));
    // The stored JSON is parsed into a Map<String, Object>, the reverse of the conversion in bind;
    // NULL gives a null map.
    _item.setData(json == null ? null : (Map<String, Object>) GsonUtils.fromJson(json, GsonUtils.getMapType(String.class, Object.class)));
    _item.setMt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mt")));
    _item.setIsForward(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isForward")));
    _item.setIsPublic(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic")));
    _item.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
    _item.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
    return _item;
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public long insert(final ConfigMessage message) {
    // Runs inside a transaction and returns the id the row got, which for an echatId of 0 is the
    // newly assigned one.
    return DaoHelper.runInTransaction(__db, () -> __insertionAdapterOfConfigMessage.insertAndReturnId(message));
  }

  @Override
  public ConfigMessage findById(final int echatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE echatId = ?", 1);
    _statement.bindLong(1, echatId);
    // Reads at most the first row and returns null when nothing matches.
    return DaoHelper.query(__db, _statement, _cursor -> _cursor.moveToFirst() ? readConfig(_cursor) : null);
  }

  @Override
  public LiveData<List<ConfigMessage>> observeUnforwarded(final String visitorId, final long companyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM configs WHERE visitorId = ? AND companyId = ? AND isForward = 0 ORDER BY echatId", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    // Each row of the result is converted with readConfig into the list that the LiveData carries.
    return DaoHelper.observe(__db, "configs", _statement, _cursor -> DaoHelper.readAll(_cursor, ConfigDao_Impl::readConfig));
  }

  @Override
  public void updateForwardStatus(final int isForward, final List<Long> echatIds) {
    // The SQL stops at the opening parenthesis; updateIn receives that prefix together with
    // isForward and the ids.
    DaoHelper.updateIn(__db, "UPDATE configs SET isForward = ? WHERE echatId IN (", isForward, echatIds);
  }
}
