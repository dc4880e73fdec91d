/*
 * Persists TalkIDJionMsgGroupID entities in the TALK_IDJION_MSG_GROUP_ID table through greenDAO.
 * Each row holds talkId, messageGroupId and visitorId strings, two required integers
 * (conversationStatus and talkIdType) and an optional numeric time. greenDAO calls bindValues to
 * fill insert and update statements, and readEntity to build or refill entities from a cursor;
 * both follow the Properties order, with each bind index equal to the ordinal plus one.
 * updateKeyAfterInsert stores the generated _id back into the entity.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.model.TalkIDJionMsgGroupID;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TALK_IDJION_MSG_GROUP_ID".
*/
public class TalkIDJionMsgGroupIDDao extends AbstractDao<TalkIDJionMsgGroupID, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TALK_IDJION_MSG_GROUP_ID";

    /**
     * Properties of entity TalkIDJionMsgGroupID.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TalkId = new Property(1, String.class, "talkId", false, "TALK_ID");
        public final static Property MessageGroupId = new Property(2, String.class, "messageGroupId", false, "MESSAGE_GROUP_ID");
        public final static Property VisitorId = new Property(3, String.class, "visitorId", false, "VISITOR_ID");
        /**
         * conversationStatus and talkIdType are primitive ints, so their columns are NOT NULL, and
         * they are bound and read without null checks.
         */
        public final static Property ConversationStatus = new Property(4, int.class, "conversationStatus", false, "CONVERSATION_STATUS");
        public final static Property TalkIdType = new Property(5, int.class, "talkIdType", false, "TALK_ID_TYPE");
        /**
         * time is a Long, unlike the two ints above, so it may be null and maps to a nullable
         * INTEGER column.
         */
        public final static Property Time = new Property(6, Long.class, "time", false, "TIME");
    }


    public TalkIDJionMsgGroupIDDao(DaoConfig config) {
        super(config);
    }

    public TalkIDJionMsgGroupIDDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TALK_IDJION_MSG_GROUP_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TALK_ID\" TEXT ," + // 1: talkId
                "\"MESSAGE_GROUP_ID\" TEXT ," + // 2: messageGroupId
                "\"VISITOR_ID\" TEXT ," + // 3: visitorId
                "\"CONVERSATION_STATUS\" INTEGER NOT NULL ," + // 4: conversationStatus
                "\"TALK_ID_TYPE\" INTEGER NOT NULL ," + // 5: talkIdType
                "\"TIME\" INTEGER);" + // 6: time
                "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALK_IDJION_MSG_GROUP_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TalkIDJionMsgGroupID entity) {
        // Resets the bindings so that any null id, talkId, messageGroupId, visitorId or time ends
        // up as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }

        String messageGroupId = entity.getMessageGroupId();
        if (messageGroupId != null) {
            stmt.bindString(3, messageGroupId);
        }

        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(4, visitorId);
        }
        // Indexes 5 and 6 are always bound. For example, conversationStatus 2 and talkIdType 1
        // bind as the longs 2 and 1, whatever the other fields hold.
        stmt.bindLong(5, entity.getConversationStatus());
        stmt.bindLong(6, entity.getTalkIdType());

        // time is bound at index 7 only when it is set; a null time stays NULL, and readEntity
        // turns it back into null.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TalkIDJionMsgGroupID entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep the index
        // order identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }

        String messageGroupId = entity.getMessageGroupId();
        if (messageGroupId != null) {
            stmt.bindString(3, messageGroupId);
        }

        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(4, visitorId);
        }
        stmt.bindLong(5, entity.getConversationStatus());
        stmt.bindLong(6, entity.getTalkIdType());

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TalkIDJionMsgGroupID readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Properties order, so a row read at offset 3 takes
        // _id from column 3 and time from column 9.
        TalkIDJionMsgGroupID entity = new TalkIDJionMsgGroupID( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TalkIDJionMsgGroupID entity, int offset) {
        // Refills an existing entity in place, overwriting every field including id from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVisitorId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConversationStatus(cursor.getInt(offset + 4));
        entity.setTalkIdType(cursor.getInt(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(TalkIDJionMsgGroupID entity, long rowId) {
        // Assigns the row id produced by the insert, so the same entity can then be updated or
        // deleted by its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TalkIDJionMsgGroupID entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TalkIDJionMsgGroupID entity) {
        // Needs a non-null entity; an entity has a key once its id is non-null, for example after
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances of this entity may be updated in place.
        return true;
    }

}
