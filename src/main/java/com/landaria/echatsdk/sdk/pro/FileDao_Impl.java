/*
 * Implements FileDao over Room. The insertion adapter and both delete statements are built once in
 * the constructor and reused, while the lookup acquires a fresh query on each call. Every method
 * routes through DaoHelper, which asserts that no suspending transaction is running, wraps writes
 * in a transaction and releases statements and cursors.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;


import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.FileData;

/**
 * Data access for the `files` table. Every call blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileData> __insertionAdapterOfFileData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileData = new EntityInsertionAdapter<FileData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an echatId of 0 into NULL, so SQLite assigns a new row id. OR REPLACE
        // overwrites any existing row that conflicts on a constraint.
        return "INSERT OR REPLACE INTO `files` (`echatId`,`identityKey`,`url`,`filePath`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileData value) {
        stmt.bindLong(1, value.getEchatId());
        // Null strings are bound as SQL NULL through DaoHelper.bindString.
        bindString(stmt, 2, value.getIdentityKey());
        bindString(stmt, 3, value.getUrl());
        bindString(stmt, 4, value.getFilePath());
        stmt.bindLong(5, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM files";
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM files WHERE type = ?";
      }
    };
  }

  @Override
  public long insert(final FileData fileData) {
    // Returns the row id of the inserted or replacing row.
    return DaoHelper.runInTransaction(__db, () -> __insertionAdapterOfFileData.insertAndReturnId(fileData));
  }

  @Override
  public FileData findByIdentityKey(final String identityKey) {
    // Several rows may share an identityKey; only the one with the highest echatId is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM files WHERE identityKey = ? ORDER BY echatId DESC LIMIT 1", 1);
    bindString(_statement, 1, identityKey);
    return DaoHelper.query(__db, _statement, _cursor -> {
      // No match yields null rather than an empty FileData.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final FileData _result = new FileData();
      // Columns are located by name, so a renamed column throws IllegalArgumentException instead
      // of reading the wrong field.
      _result.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
      _result.setIdentityKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey")));
      _result.setUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")));
      _result.setFilePath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "filePath")));
      _result.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
      return _result;
    });
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public void deleteByType(final int type) {
    // type is boxed into the varargs and bound as a long by SimpleSQLiteQuery.bind.
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteByType, type);
  }
}
