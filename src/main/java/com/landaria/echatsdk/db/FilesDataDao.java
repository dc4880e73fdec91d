/*
 * Maps FilesData objects to rows of FILES_DATA. createTable and dropTable manage the table, and
 * the two bindValues overloads write an entity into an insert or update statement. The two
 * readEntity methods build a new entity from a cursor or refill an existing one. The key is the
 * autoincrement _id, which is copied into the entity after an insert. Property ordinals, the
 * CREATE column order, bind indexes and cursor offsets must all stay in step.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.model.FilesData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILES_DATA".
*/
public class FilesDataDao extends AbstractDao<FilesData, Long> {

    public static final String TABLENAME = "FILES_DATA";

    /**
     * Properties of entity FilesData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal is its cursor offset, and the ordinal plus one is its bind index.
         * E.g. FilePath reads offset 4 and binds parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClientFileId = new Property(1, String.class, "clientFileId", false, "CLIENT_FILE_ID");
        public final static Property IdentityKey = new Property(2, String.class, "identityKey", false, "IDENTITY_KEY");
        public final static Property UrlPath = new Property(3, String.class, "urlPath", false, "URL_PATH");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        public final static Property Time = new Property(5, Long.class, "time", false, "TIME");
    }


    public FilesDataDao(DaoConfig config) {
        super(config);
    }

    public FilesDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets creation run against a database that may already hold the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable. AUTOINCREMENT stops SQLite from reusing the ids of deleted
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FILES_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT_FILE_ID\" TEXT ," + // 1: clientFileId
                "\"IDENTITY_KEY\" TEXT ," + // 2: identityKey
                "\"URL_PATH\" TEXT ," + // 3: urlPath
                "\"FILE_PATH\" TEXT ," + // 4: filePath
                "\"TIME\" INTEGER);" + // 5: time
                "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILES_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FilesData entity) {
        // A null field skips its bind. Without this clear, that parameter would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String clientFileId = entity.getClientFileId();
        if (clientFileId != null) {
            stmt.bindString(2, clientFileId);
        }

        String identityKey = entity.getIdentityKey();
        if (identityKey != null) {
            stmt.bindString(3, identityKey);
        }

        String urlPath = entity.getUrlPath();
        if (urlPath != null) {
            stmt.bindString(4, urlPath);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        // A null time is stored as NULL, not 0.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FilesData entity) {
        // Binds the same way as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement. Keep both overloads identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String clientFileId = entity.getClientFileId();
        if (clientFileId != null) {
            stmt.bindString(2, clientFileId);
        }

        String identityKey = entity.getIdentityKey();
        if (identityKey != null) {
            stmt.bindString(3, identityKey);
        }

        String urlPath = entity.getUrlPath();
        if (urlPath != null) {
            stmt.bindString(4, urlPath);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every read, so the entity's columns can start later in a cursor, as in
        // joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FilesData readEntity(Cursor cursor, int offset) {
        // Each column is null-checked, so SQL NULL becomes a Java null rather than 0.
        FilesData entity = new FilesData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FilesData entity, int offset) {
        // Refills an existing entity in place, with the same null handling as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientFileId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentityKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(FilesData entity, long rowId) {
        // Writes the generated row id back into the entity, so a later update or delete targets
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FilesData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FilesData entity) {
        // An entity with a null id counts as not yet stored. Unlike getKey, this method expects a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the refill form of readEntity and updates of existing entities.
        return true;
    }

}
