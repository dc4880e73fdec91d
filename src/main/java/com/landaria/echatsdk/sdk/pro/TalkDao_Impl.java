/*
 * Clears the talk_list table through one Room SharedSQLiteStatement that is built in the
 * constructor and reused on every deleteAll call, with DaoHelper running it against the database.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access for the `talk_list` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TalkDao_Impl implements TagDao {
  private final RoomDatabase __db;

  // Room hands out the same compiled DELETE on each call while it is not in use, so repeated
  // clears do not prepare the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TalkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM talk_list";
      }
    };
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }
}
