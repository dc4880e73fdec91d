/*
 * Stores chat messages in the messages table. A single bind routine serves both insert and update,
 * and a single reader turns a cursor row into a ChatMessage. The data, h5Extra and nativeExtra
 * maps round-trip as Gson JSON text. Every list or single-row query goes through queryList, which
 * DaoHelper runs and releases. Writes run in DaoHelper transactions, and observeUnforwardedCount
 * returns LiveData instead of blocking.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;
import java.util.Map;

/**
 * Data access for the `messages` table. The three map columns are stored as JSON text. Every call
 * but the LiveData one blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  // The insert and update adapters share bindMessage, so their column lists must stay in the same
  // order.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 18 of bindMessage.
        return "INSERT OR REPLACE INTO `messages` (`echatId`,`visitorId`,`companyId`,`talk_group_id`,`mid`,`et`,`mt`,`data`,`h5Extra`,`nativeExtra`,`bridgeMsgId`,`clientFileId`,`identityKey`,`isForward`,`sendStatus`,`show`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        bindMessage(stmt, value);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT matches on the message's current echatId. A message whose echatId
        // matches no row updates nothing.
        return "UPDATE OR ABORT `messages` SET `echatId` = ?,`visitorId` = ?,`companyId` = ?,`talk_group_id` = ?,`mid` = ?,`et` = ?,`mt` = ?,`data` = ?,`h5Extra` = ?,`nativeExtra` = ?,`bridgeMsgId` = ?,`clientFileId` = ?,`identityKey` = ?,`isForward` = ?,`sendStatus` = ?,`show` = ?,`updateTime` = ?,`createTime` = ? WHERE `echatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        bindMessage(stmt, value);
        // Index 19 is the WHERE echatId placeholder that follows the eighteen SET values.
        stmt.bindLong(19, value.getEchatId());
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on echatId alone.
        return "DELETE FROM `messages` WHERE `echatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getEchatId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM messages";
      }
    };
  }

  // With the insert's nullif(?, 0), an echatId of 0 makes SQLite assign a new id, and that id is
  // returned by insert.
  private static void bindMessage(SupportSQLiteStatement stmt, ChatMessage value) {
    stmt.bindLong(1, value.getEchatId());
    bindString(stmt, 2, value.getVisitorId());
    // A null company id or mid is stored as SQL NULL. Such rows never match the queries below that
    // compare these columns to a number.
    if (value.getCompanyId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getCompanyId());
    }
    bindString(stmt, 4, value.getTalkGroupId());
    if (value.getMid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getMid());
    }
    bindString(stmt, 6, value.getEt());
    bindString(stmt, 7, value.getMt());
    // A null map stays SQL NULL rather than the JSON text "null", so readMap gives back null for
    // it.
    bindString(stmt, 8, value.getData() == null ? null : GsonUtils.toJson(value.getData()));
    bindString(stmt, 9, value.getH5Extra() == null ? null : GsonUtils.toJson(value.getH5Extra()));
    bindString(stmt, 10, value.getNativeExtra() == null ? null : GsonUtils.toJson(value.getNativeExtra()));
    bindString(stmt, 11, value.getBridgeMsgId());
    bindString(stmt, 12, value.getClientFileId());
    bindString(stmt, 13, value.getIdentityKey());
    stmt.bindLong(14, value.getIsForward());
    stmt.bindLong(15, value.getSendStatus());
    stmt.bindLong(16, value.getShow());
    stmt.bindLong(17, value.getUpdateTime());
    stmt.bindLong(18, value.getCreateTime());
  }

  // Parses a JSON column into a String-to-Object map, or returns null for a NULL column.
  private static Map<String, Object> readMap(Cursor _cursor, String column) {
    String json = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, column));
    return json == null ? null : (Map<String, Object>) GsonUtils.fromJson(json, GsonUtils.getMapType(String.class, Object.class));
  }

  private static ChatMessage readMessage(Cursor _cursor) {
    final ChatMessage _item = new ChatMessage();
    _item.setEchatId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "echatId")));
    _item.setVisitorId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId")));
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    // isNull is checked first because getInt on a NULL column would yield 0 instead of null.
    _item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getInt(_cursorIndexOfCompanyId));
    _item.setTalkGroupId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id")));
    final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
    _item.setMid(_cursor.isNull(_cursorIndexOfMid) ? null : _cursor.getInt(_cursorIndexOfMid));
    _item.setEt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "et")));
    _item.setMt(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mt")));
    _item.setData(readMap(_cursor, "data"));
    _item.setH5Extra(readMap(_cursor, "h5Extra"));
    _item.setNativeExtra(readMap(_cursor, "nativeExtra"));
    _item.setBridgeMsgId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId")));
    _item.setClientFileId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId")));
    _item.setIdentityKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey")));
    _item.setIsForward(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isForward")));
    _item.setSendStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus")));
    _item.setShow(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "show")));
    _item.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
    _item.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
    return _item;
  }

  /** Runs the query and releases it; the caller has bound every argument. */
  private List<ChatMessage> queryList(final RoomSQLiteQuery _statement) {
    return DaoHelper.query(__db, _statement, _cursor -> DaoHelper.readAll(_cursor, MessageDao_Impl::readMessage));
  }

  // Reads every row and keeps the first. The single-row queries use LIMIT 1 or match by echatId to
  // keep that cheap.
  private ChatMessage queryFirst(final RoomSQLiteQuery _statement) {
    List<ChatMessage> _list = queryList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public long insert(final ChatMessage message) {
    // Returns the rowid of the inserted or replaced row.
    return DaoHelper.runInTransaction(__db, () -> __insertionAdapterOfChatMessage.insertAndReturnId(message));
  }

  @Override
  public void update(final ChatMessage message) {
    DaoHelper.runInTransaction(__db, () -> __updateAdapterOfChatMessage.handle(message));
  }

  @Override
  public void deleteMessages(final List<ChatMessage> errorList) {
    // Deletes every listed message by echatId in one transaction.
    DaoHelper.runInTransaction(__db, () -> __deletionAdapterOfChatMessage.handleMultiple(errorList));
  }

  @Override
  public void deleteAll() {
    DaoHelper.executeUpdateDelete(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public ChatMessage findLatestMessage(final String visitorId, final long compId) {
    // Only rows with a mid count. The newest is chosen by echatId, so rows with a null mid are
    // skipped even when newer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE visitorId = ? AND companyId = ? AND mid IS NOT NULL ORDER BY echatId DESC LIMIT 1", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, compId);
    return queryFirst(_statement);
  }

  @Override
  public List<ChatMessage> findErrorMessages(final String visitorId, final long compId, final Integer maxMid) {
    // A null maxMid is bound as 0, so all rows with a positive mid match. E.g. maxMid 40 returns
    // rows with mid 41 and 57, and NULL mids never match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE visitorId = ? AND companyId = ? AND mid > ?", 3);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, compId);
    _statement.bindLong(3, maxMid == null ? 0 : maxMid);
    return queryList(_statement);
  }

  @Override
  public ChatMessage findById(final int echatId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE echatId = ?", 1);
    _statement.bindLong(1, echatId);
    return queryFirst(_statement);
  }

  @Override
  public ChatMessage findByMid(final String visitorId, final long companyId, final int mid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE visitorId = ? AND companyId = ? AND mid = ? LIMIT 1", 3);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    _statement.bindLong(3, mid);
    return queryFirst(_statement);
  }

  @Override
  public ChatMessage findByClientFileId(final String visitorId, final long companyId, final String clientFileId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE visitorId = ? AND companyId = ? AND clientFileId = ? LIMIT 1", 3);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    bindString(_statement, 3, clientFileId);
    return queryFirst(_statement);
  }

  @Override
  public List<ChatMessage> findByTypes(final List<String> mts) {
    // Builds one placeholder per type, e.g. ["a","b"] gives "mt IN (?,?)" with binds 1 and 2. An
    // empty list gives "IN ()", which SQLite accepts and which matches no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE mt IN (");
    StringUtil.appendPlaceholders(_stringBuilder, mts.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), mts.size());
    int _argIndex = 1;
    for (String _item : mts) {
      bindString(_statement, _argIndex++, _item);
    }
    return queryList(_statement);
  }

  @Override
  public List<ChatMessage> findUnforwarded(final String visitorId, final long companyId) {
    // Rows are ordered by echatId, i.e. in insertion order, for forwarding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE visitorId = ? AND companyId = ? AND isForward = 0 ORDER BY echatId", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    return queryList(_statement);
  }

  @Override
  public LiveData<Integer> observeUnforwardedCount(final String visitorId, final long companyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM messages WHERE visitorId = ? AND companyId = ? AND isForward = 0", 2);
    bindString(_statement, 1, visitorId);
    _statement.bindLong(2, companyId);
    // The table name tells DaoHelper.observe what to watch, so the count updates as messages
    // change.
    return DaoHelper.observe(__db, "messages", _statement, _cursor -> _cursor.moveToFirst() ? _cursor.getInt(0) : 0);
  }

  @Override
  public void updateForwardStatus(final int isForward, final List<Long> echatIds) {
    // The SQL prefix ends at "IN (", so DaoHelper.updateIn has to append one placeholder per id
    // and the closing parenthesis.
    DaoHelper.updateIn(__db, "UPDATE messages SET isForward = ? WHERE echatId IN (", isForward, echatIds);
  }
}
