/*
 * Stores and reads key/value strings scoped by visitor id and company id. The three shared
 * prepared statements are created once against the database and reused. Each statement is acquired
 * for one call and must be released afterwards. save replaces a key by deleting and inserting
 * inside one transaction, and findValue reads back the newest row for that key.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.H5Data;

/**
 * Data access for the `h5_data` table. Every call blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class H5DataDao_Impl implements ConfigDao2 {
  private final RoomDatabase __db;

  // Shared statements are reused across calls. Each acquire must be paired with a release, or the
  // next caller gets a fresh statement instead of the cached one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKey;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  public H5DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM h5_data";
      }
    };
    this.__preparedStmtOfDeleteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM h5_data WHERE visitor_id = ? AND company_id = ? AND `key` = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO h5_data (visitor_id, company_id, `key`, value, cid) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public String findValue(final String visitorId, final long companyId, final String key) {
    // Ordering by echat_id descending with LIMIT 1 returns the most recently inserted row if a key
    // somehow has several.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT value FROM h5_data WHERE visitor_id = ? AND company_id = ? AND `key` = ? ORDER BY echat_id DESC LIMIT 1", 3);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    bindString(_statement, 3, key);
    // Returns null when no row matches, or when the stored value is NULL.
    return DaoHelper.query(__db, _statement, _cursor -> _cursor.moveToFirst() ? _cursor.getString(0) : null);
  }

  @Override
  public void save(final H5Data data) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _delete = __preparedStmtOfDeleteKey.acquire();
    final SupportSQLiteStatement _insert = __preparedStmtOfInsert.acquire();
    // A null company id is stored as 0, so such rows are found only by calling findValue with
    // companyId 0.
    final long companyId = data.getCompanyId() == null ? 0 : data.getCompanyId();
    bindString(_delete, 1, data.getVisitorId());
    _delete.bindLong(2, companyId);
    bindString(_delete, 3, data.getKey());
    bindString(_insert, 1, data.getVisitorId());
    _insert.bindLong(2, companyId);
    bindString(_insert, 3, data.getKey());
    bindString(_insert, 4, data.getValue());
    _insert.bindLong(5, data.getCid());
    // Delete and insert run in one transaction, so the key never has zero or two rows in between.
    // If the insert fails, the delete is rolled back.
    try {
      __db.runInTransaction(() -> {
        _delete.executeUpdateDelete();
        _insert.executeInsert();
      });
    } finally {
      __preparedStmtOfDeleteKey.release(_delete);
      __preparedStmtOfInsert.release(_insert);
    }
  }
}
