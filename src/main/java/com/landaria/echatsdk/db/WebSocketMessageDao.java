/*
 * Maps WebSocketMessage entities to rows of the WEB_SOCKET_MESSAGE SQLite table for greenDAO,
 * using Long keys. The static createTable and dropTable methods manage the schema. The two
 * bindValues overloads write an entity into a prepared insert or update statement. The readKey and
 * readEntity methods turn a cursor row back into a key or an entity. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. Column order is shared by the
 * Properties ordinals, the CREATE TABLE text, the bind indices and the cursor offsets, so all four
 * must change together.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.model.WebSocketMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEB_SOCKET_MESSAGE".
*/
public class WebSocketMessageDao extends AbstractDao<WebSocketMessage, Long> {

    /**
     * This name is also written out as a literal in createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "WEB_SOCKET_MESSAGE";

    /**
     * Properties of entity WebSocketMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. A cursor reads the property at offset plus
         * that ordinal, and a statement binds it at ordinal plus one. The primary key is stored in
         * the "_id" column, not in "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Mt = new Property(2, String.class, "mt", false, "MT");
        public final static Property MessageGroupId = new Property(3, String.class, "messageGroupId", false, "MESSAGE_GROUP_ID");
        public final static Property BridgeMsgId = new Property(4, String.class, "bridgeMsgId", false, "BRIDGE_MSG_ID");
        public final static Property VisitorId = new Property(5, String.class, "visitorId", false, "VISITOR_ID");
        public final static Property Sendstatus = new Property(6, Integer.class, "sendstatus", false, "SENDSTATUS");
        /**
         * This is the only property with a primitive type, so it can never be null; it matches the
         * NOT NULL column in createTable.
         */
        public final static Property IsForward = new Property(7, boolean.class, "isForward", false, "IS_FORWARD");
        public final static Property ClientFileId = new Property(8, String.class, "clientFileId", false, "CLIENT_FILE_ID");
        public final static Property Progress = new Property(9, Integer.class, "progress", false, "PROGRESS");
        public final static Property Mid = new Property(10, Integer.class, "mid", false, "MID");
        public final static Property Time = new Property(11, Long.class, "time", false, "TIME");
    }


    /**
     * Either constructor only passes its arguments to AbstractDao; the second one also attaches
     * the DAO to a session.
     */
    public WebSocketMessageDao(DaoConfig config) {
        super(config);
    }
    
    public WebSocketMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "WEB_SOCKET_MESSAGE"
        // (...), so a repeated call does nothing. With false, it fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new, never-reused id
        // whenever the bound id is NULL. IS_FORWARD is the only NOT NULL column; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_SOCKET_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"MT\" TEXT," + // 2: mt
                "\"MESSAGE_GROUP_ID\" TEXT," + // 3: messageGroupId
                "\"BRIDGE_MSG_ID\" TEXT," + // 4: bridgeMsgId
                "\"VISITOR_ID\" TEXT," + // 5: visitorId
                "\"SENDSTATUS\" INTEGER," + // 6: sendstatus
                "\"IS_FORWARD\" INTEGER NOT NULL ," + // 7: isForward
                "\"CLIENT_FILE_ID\" TEXT," + // 8: clientFileId
                "\"PROGRESS\" INTEGER," + // 9: progress
                "\"MID\" INTEGER," + // 10: mid
                "\"TIME\" INTEGER);"); // 11: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // This removes the table and all rows in it. With ifExists false, it fails when the table
        // is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_SOCKET_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills greenDAO's statement wrapper from the entity. Each bind index is the property ordinal
     * plus one, because SQLite parameters start at 1. For example, sendstatus has ordinal 6 and is
     * bound at 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WebSocketMessage entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Clearing first makes those skipped parameters NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite picks the row id. updateKeyAfterInsert then
        // writes it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String mt = entity.getMt();
        if (mt != null) {
            stmt.bindString(3, mt);
        }
 
        String messageGroupId = entity.getMessageGroupId();
        if (messageGroupId != null) {
            stmt.bindString(4, messageGroupId);
        }
 
        String bridgeMsgId = entity.getBridgeMsgId();
        if (bridgeMsgId != null) {
            stmt.bindString(5, bridgeMsgId);
        }
 
        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(6, visitorId);
        }
 
        Integer sendstatus = entity.getSendstatus();
        if (sendstatus != null) {
            stmt.bindLong(7, sendstatus);
        }
        // Bound on every call: true becomes 1 and false becomes 0, which keeps the NOT NULL
        // constraint satisfied.
        stmt.bindLong(8, entity.getIsForward() ? 1L: 0L);
 
        String clientFileId = entity.getClientFileId();
        if (clientFileId != null) {
            stmt.bindString(9, clientFileId);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(10, progress);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(11, mid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(12, time);
        }
    }

    /**
     * Performs the same mapping for a plain Android SQLiteStatement. Any change to one overload
     * must be repeated in the other, or the two insert paths will store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WebSocketMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String mt = entity.getMt();
        if (mt != null) {
            stmt.bindString(3, mt);
        }
 
        String messageGroupId = entity.getMessageGroupId();
        if (messageGroupId != null) {
            stmt.bindString(4, messageGroupId);
        }
 
        String bridgeMsgId = entity.getBridgeMsgId();
        if (bridgeMsgId != null) {
            stmt.bindString(5, bridgeMsgId);
        }
 
        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(6, visitorId);
        }
 
        Integer sendstatus = entity.getSendstatus();
        if (sendstatus != null) {
            stmt.bindLong(7, sendstatus);
        }
        stmt.bindLong(8, entity.getIsForward() ? 1L: 0L);
 
        String clientFileId = entity.getClientFileId();
        if (clientFileId != null) {
            stmt.bindString(9, clientFileId);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(10, progress);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(11, mid);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(12, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, starting at offset. It returns null
        // when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WebSocketMessage readEntity(Cursor cursor, int offset) {
        // Argument order must match both the WebSocketMessage constructor and the column order.
        // The offset lets the entity's columns start partway into a wider row. IS_FORWARD is read
        // without an isNull check because the column is NOT NULL, and any non-zero value means
        // true.
        WebSocketMessage entity = new WebSocketMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageGroupId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bridgeMsgId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // visitorId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sendstatus
            cursor.getShort(offset + 7) != 0, // isForward
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clientFileId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // progress
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // mid
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebSocketMessage entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, so a NULL column
        // clears the value already held by the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBridgeMsgId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVisitorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendstatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsForward(cursor.getShort(offset + 7) != 0);
        entity.setClientFileId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProgress(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WebSocketMessage entity, long rowId) {
        // Storing the row id lets later updates or deletes of this same instance find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WebSocketMessage entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WebSocketMessage entity) {
        // Unlike getKey, this needs a non-null entity. It returns false until an id is set, either
        // by insert or by the caller.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows for this entity, not only insert
        // and delete them.
        return true;
    }
    
}
