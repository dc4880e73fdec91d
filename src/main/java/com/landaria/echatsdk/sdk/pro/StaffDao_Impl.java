/*
 * Reads and replaces rows of the staffs table through a Room database. findStaff maps at most one
 * row matching company and staff id to a Staff. save replaces that row by deleting and then
 * inserting inside one transaction. It uses two shared statements built once in the constructor
 * and acquired and released on each call.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.Staff;

/**
 * Data access for the `staffs` table. Every call blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  // Shared statements are reused across calls, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStaff;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  public StaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM staffs WHERE companyId = ? AND staffId = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO staffs (staffId, staffNickName, staffInfo, staffPhone, staffHead, companyId) VALUES (?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Staff findStaff(final long companyId, final String staffId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM staffs WHERE companyId = ? AND staffId = ? LIMIT 1", 2);
    _statement.bindLong(1, companyId);
    bindString(_statement, 2, staffId);
    return DaoHelper.query(__db, _statement, _cursor -> {
      // An empty result gives null rather than an empty Staff.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final Staff _item = new Staff();
      _item.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
      _item.setStaffId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "staffId")));
      _item.setStaffNickName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "staffNickName")));
      _item.setStaffInfo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "staffInfo")));
      _item.setStaffPhone(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "staffPhone")));
      _item.setStaffHead(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "staffHead")));
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      // A NULL companyId column becomes a null Long instead of 0.
      _item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
      return _item;
    });
  }

  @Override
  public void save(final Staff staff) {
    // Blocking writes are refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _delete = __preparedStmtOfDeleteStaff.acquire();
    final SupportSQLiteStatement _insert = __preparedStmtOfInsert.acquire();
    // A null companyId is stored as 0, so a later findStaff must pass 0 to find that row.
    final long companyId = staff.getCompanyId() == null ? 0 : staff.getCompanyId();
    _delete.bindLong(1, companyId);
    bindString(_delete, 2, staff.getStaffId());
    bindString(_insert, 1, staff.getStaffId());
    bindString(_insert, 2, staff.getStaffNickName());
    bindString(_insert, 3, staff.getStaffInfo());
    bindString(_insert, 4, staff.getStaffPhone());
    bindString(_insert, 5, staff.getStaffHead());
    _insert.bindLong(6, companyId);
    // Delete then insert run as one unit, so a failed insert leaves the old row in place; the
    // release in finally runs even when the transaction throws.
    try {
      __db.runInTransaction(() -> {
        _delete.executeUpdateDelete();
        _insert.executeInsert();
      });
    } finally {
      __preparedStmtOfDeleteStaff.release(_delete);
      __preparedStmtOfInsert.release(_insert);
    }
  }
}
