/*
 * Maps LogMessage objects to rows of LOG_MESSAGE. The columns are a nullable path, time, log path
 * and error text, plus two flags stored as NOT NULL integers. Writes go through one of the two
 * bindValues overloads, and reads go through readEntity. readKey and getKey give the _id key,
 * which updateKeyAfterInsert copies back after an insert. The Property ordinals, the CREATE
 * statement, bind indexes and cursor offsets share one column order.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.data.LogMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOG_MESSAGE".
*/
public class LogMessageDao extends AbstractDao<LogMessage, Long> {

    public static final String TABLENAME = "LOG_MESSAGE";

    /**
     * Properties of entity LogMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset and the ordinal plus one is the bind index. E.g.
         * ErrorMessage reads offset 4 and binds parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property LogPath = new Property(3, String.class, "logPath", false, "LOG_PATH");
        public final static Property ErrorMessage = new Property(4, String.class, "errorMessage", false, "ERROR_MESSAGE");
        /**
         * The two flags are declared as primitive boolean, matching their NOT NULL columns.
         */
        public final static Property HasEChat = new Property(5, boolean.class, "hasEChat", false, "HAS_ECHAT");
        public final static Property IsUpload = new Property(6, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public LogMessageDao(DaoConfig config) {
        super(config);
    }

    public LogMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets creation run against a database that may already hold the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HAS_ECHAT and IS_UPLOAD are NOT NULL because their fields always hold a value. The other
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT ," + // 1: path
                "\"TIME\" INTEGER ," + // 2: time
                "\"LOG_PATH\" TEXT ," + // 3: logPath
                "\"ERROR_MESSAGE\" TEXT ," + // 4: errorMessage
                "\"HAS_ECHAT\" INTEGER NOT NULL ," + // 5: hasEChat
                "\"IS_UPLOAD\" INTEGER NOT NULL);" + // 6: isUpload
                "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogMessage entity) {
        // Needed because a null field skips its bind. Without the clear, the previous entity's
        // values would remain bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id lets SQLite choose the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        String logPath = entity.getLogPath();
        if (logPath != null) {
            stmt.bindString(4, logPath);
        }

        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            stmt.bindString(5, errorMessage);
        }
        // The flags are always bound, true as 1 and false as 0, so their NOT NULL columns never
        // receive NULL.
        stmt.bindLong(6, entity.getHasEChat() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogMessage entity) {
        // Binds the same way on a raw SQLiteStatement. Keep both overloads in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        String logPath = entity.getLogPath();
        if (logPath != null) {
            stmt.bindString(4, logPath);
        }

        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            stmt.bindString(5, errorMessage);
        }
        stmt.bindLong(6, entity.getHasEChat() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every read, so the entity's columns can start later in a cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LogMessage readEntity(Cursor cursor, int offset) {
        // The flags are read with getShort, and any non-zero value counts as true: 1 gives true
        // and 0 gives false.
        LogMessage entity = new LogMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getShort(offset + 5) != 0,
            cursor.getShort(offset + 6) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LogMessage entity, int offset) {
        // Refills an existing LogMessage in place, with the same conversions as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLogPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setErrorMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasEChat(cursor.getShort(offset + 5) != 0);
        entity.setIsUpload(cursor.getShort(offset + 6) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(LogMessage entity, long rowId) {
        // Stores the new row id, so later updates and deletes address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LogMessage entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LogMessage entity) {
        // An entity without an id is treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the refill form of readEntity and updates of existing entities.
        return true;
    }

}
