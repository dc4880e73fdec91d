/*
 * Implements ChatDao by hand on Room's runtime classes. Every whole-Chat write binds through
 * bindChat, and every row read maps through readChat. Entity inserts and updates run inside a
 * transaction via DaoHelper, and the bulk UPDATE and DELETE statements are shared prepared
 * statements. The SUM and list queries are built per call with RoomSQLiteQuery, and the two
 * observe methods return LiveData registered against the chats table.
 */
package com.landaria.echatsdk.sdk.pro;

import static com.landaria.echatsdk.sdk.pro.DaoHelper.bindString;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.List;

/**
 * Data access for the `chats` table. Every call but the LiveData ones blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitorState;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE and nullif(?, 0), an echatId of 0 is bound as NULL, so a fresh Chat
    // is inserted without choosing its own id, while a nonzero echatId that conflicts with a
    // stored row replaces that row.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 19 of bindChat.
        return "INSERT OR REPLACE INTO `chats` (`echatId`,`visitorId`,`talkId`,`companyId`,`unreadCount`,`staffId`,`chatStatus`,`status`,`canChatNow`,`talkType`,`lastMessage`,`icon`,`title`,`top`,`hide`,`need_sync`,`min_mid`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
      }
    };
    // Binds the same 19 columns as the insert, then echatId again at index 20 for the WHERE; a
    // Chat whose echatId matches no row changes nothing.
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chats` SET `echatId` = ?,`visitorId` = ?,`talkId` = ?,`companyId` = ?,`unreadCount` = ?,`staffId` = ?,`chatStatus` = ?,`status` = ?,`canChatNow` = ?,`talkType` = ?,`lastMessage` = ?,`icon` = ?,`title` = ?,`top` = ?,`hide` = ?,`need_sync` = ?,`min_mid` = ?,`updateTime` = ?,`createTime` = ? WHERE `echatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
        stmt.bindLong(20, value.getEchatId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chats";
      }
    };
    // Zeroes the unread count of every chat of one visitor at once, across all companies.
    this.__preparedStmtOfClearUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE chats SET unreadCount = 0 WHERE visitorId = ?";
      }
    };
    // The status value is parameter 1 and visitorId parameter 2, the order in which
    // updateVisitorState passes them.
    this.__preparedStmtOfUpdateVisitorState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE chats SET status = ? WHERE visitorId = ?";
      }
    };
  }

  // Fills indexes 1 to 19 in the column order of both the insert and the update; companyId is
  // checked for null and bound as NULL, and the other numeric getters are bound directly as longs.
  private static void bindChat(SupportSQLiteStatement stmt, Chat value) {
    stmt.bindLong(1, value.getEchatId());
    bindString(stmt, 2, value.getVisitorId());
    bindString(stmt, 3, value.getTalkId());
    if (value.getCompanyId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getCompanyId());
    }
    stmt.bindLong(5, value.getUnreadCount());
    stmt.bindLong(6, value.getStaffId());
    stmt.bindLong(7, value.getChatStatus());
    stmt.bindLong(8, value.getStatus());
    stmt.bindLong(9, value.getCanChatNow());
    stmt.bindLong(10, value.getTalkType());
    bindString(stmt, 11, value.getLastMessage());
    bindString(stmt, 12, value.getIcon());
    bindString(stmt, 13, value.getTitle());
    stmt.bindLong(14, value.getTop());
    stmt.bindLong(15, value.getHide());
    stmt.bindLong(16, value.getNeedSync());
    stmt.bindLong(17, value.getMinMid());
    stmt.bindLong(18, value.getUpdateTime());
    stmt.bindLong(19, value.getCreateTime());
  }

  // Maps the cursor's current row to a new Chat, looking each column up by name, so a missing
  // column throws IllegalArgumentException rather than reading the wrong one.
  private static Chat readChat(Cursor _cursor) {
    final Chat _item = new Chat();
    _item.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
    _item.setVisitorId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId")));
    _item.setTalkId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "talkId")));
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    // A NULL companyId stays null instead of turning into 0, matching how bindChat writes it.
    _item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getLong(_cursorIndexOfCompanyId));
    _item.setUnreadCount(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount")));
    _item.setStaffId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "staffId")));
    _item.setChatStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus")));
    _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setCanChatNow(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow")));
    _item.setTalkType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "talkType")));
    _item.setLastMessage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage")));
    _item.setIcon(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "icon")));
    _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
    _item.setTop(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "top")));
    _item.setHide(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hide")));
    _item.setNeedSync(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync")));
    _item.setMinMid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid")));
    _item.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
    _item.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
    return _item;
  }

  @Override
  public long insert(final Chat chat) {
    // Returns the row id from insertAndReturnId, which ChatRepository stores back as the Chat's
    // echatId.
    return DaoHelper.runInTransaction(__db, () -> __insertionAdapterOfChat.insertAndReturnId(chat));
  }

  @Override
  public void update(final Chat chat) {
    // handle runs the UPDATE for this one Chat, matched by echatId, inside a transaction.
    DaoHelper.runInTransaction(__db, () -> __updateAdapterOfChat.handle(chat));
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public void clearUnreadCount(final String visitorId) {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfClearUnreadCount, visitorId);
  }

  @Override
  public Integer updateVisitorState(final String visitorId, final int state) {
    return DaoHelper.executeUpdateDelete(__db, __preparedStmtOfUpdateVisitorState, state, visitorId);
  }

  // Answers the first column of the first row, or 0 when there is no row or the value is NULL; SUM
  // over no matching chats is NULL, so a visitor with no chats counts 0.
  private int queryInt(final RoomSQLiteQuery _statement) {
    return DaoHelper.query(__db, _statement, _cursor -> _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0);
  }

  @Override
  public int countUnreadByVisitorId(final String visitorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(unreadCount) FROM chats WHERE visitorId = ?", 1);
    bindString(_statement, 1, visitorId);
    return queryInt(_statement);
  }

  @Override
  public int countUnread(final String visitorId, final long companyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(unreadCount) FROM chats WHERE visitorId = ? AND companyId = ?", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    return queryInt(_statement);
  }

  @Override
  public Chat findChat(final String visitorId, final long companyId) {
    // LIMIT 1 picks one row if several share the visitor and company; the query does not fix which
    // one SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE visitorId = ? AND companyId = ? LIMIT 1", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    // No row gives null, which ChatRepository.syncFromServer treats as a new chat.
    return DaoHelper.query(__db, _statement, _cursor -> _cursor.moveToFirst() ? readChat(_cursor) : null);
  }

  @Override
  public LiveData<List<Chat>> observeChats(final String visitorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE visitorId = ? AND hide = 0 ORDER BY top DESC, updateTime DESC", 1);
    bindString(_statement, 1, visitorId);
    // Registers the query against the chats table through DaoHelper.observe. Rows come pinned
    // first (top DESC), then newest updateTime first, so a row with top 1 at time 5 comes before
    // one with top 0 at time 9.
    return DaoHelper.observe(__db, "chats", _statement, _cursor -> DaoHelper.readAll(_cursor, ChatDao_Impl::readChat));
  }

  @Override
  public LiveData<Integer> observeUnreadCount(final String visitorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(unreadCount) FROM chats WHERE visitorId = ?", 1);
    bindString(_statement, 1, visitorId);
    // Same NULL-to-0 rule as queryInt, so the observed total is 0 rather than null when the
    // visitor has no chats.
    return DaoHelper.observe(__db, "chats", _statement, _cursor -> _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0);
  }
}
