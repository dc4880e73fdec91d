/*
 * Maps SaveKeyValue entities to rows of the SAVE_KEY_VALUE SQLite table through greenDAO's
 * AbstractDao, which calls the bind and read methods here when it inserts, updates and loads rows.
 * Four places fix the column order and must agree: the Properties ordinals 0 to 3, the CREATE
 * TABLE column list, the 1-based bind indexes 1 to 4, and the cursor offsets offset+0 to offset+3.
 * After an insert, the new row id is copied back into the entity, so later updates and deletes can
 * find the row.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.data.SaveKeyValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_KEY_VALUE".
*/
public class SaveKeyValueDao extends AbstractDao<SaveKeyValue, Long> {

    /**
     * Must stay identical to the quoted table name used in the SQL below.
     */
    public static final String TABLENAME = "SAVE_KEY_VALUE";

    /**
     * Properties of entity SaveKeyValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal; it must match the column's cursor offset,
         * and the ordinal plus one is its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, byte[].class, "value", false, "VALUE");
        public final static Property ValueType = new Property(3, int.class, "valueType", false, "VALUE_TYPE");
    }


    public SaveKeyValueDao(DaoConfig config) {
        super(config);
    }

    public SaveKeyValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_KEY_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT ," + // 1: key
                "\"VALUE\" BLOB ," + // 2: value
                "\"VALUE_TYPE\" INTEGER NOT NULL);" + // 3: valueType
                "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_KEY_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveKeyValue entity) {
        // The statement is reused across entities, so old bindings are cleared first. Any
        // parameter not bound below is then NULL, and that is how a null id, key or value is
        // stored.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL on insert, so SQLite assigns the next AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        byte[] value = entity.getValue();
        if (value != null) {
            stmt.bindBlob(3, value);
        }
        // valueType is a primitive int and its column is NOT NULL, so it is always bound.
        stmt.bindLong(4, entity.getValueType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveKeyValue entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        byte[] value = entity.getValue();
        if (value != null) {
            stmt.bindBlob(3, value);
        }
        stmt.bindLong(4, entity.getValueType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SaveKeyValue readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before they are read; VALUE_TYPE is NOT NULL,
        // so getInt reads it directly.
        SaveKeyValue entity = new SaveKeyValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2),
            cursor.getInt(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SaveKeyValue entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setValueType(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(SaveKeyValue entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so hasKey becomes true and later
        // updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SaveKeyValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaveKeyValue entity) {
        // Requires a non-null entity; an entity counts as stored once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
