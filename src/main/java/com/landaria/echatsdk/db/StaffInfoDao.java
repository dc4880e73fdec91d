/*
 * Maps StaffInfo entities to the STAFF_INFO table for greenDAO. createTable and dropTable manage
 * the schema, bindValues copies entity fields into insert and update statements, and readKey and
 * both readEntity methods copy a cursor row back. Each row has an autoincrement _id key, a
 * required integer STAFF_ID and three optional text columns. Fields are bound at indexes 1 to 5
 * and read at offset+0 to offset+4, in the same order as the Properties ordinals. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity.
 */
package com.landaria.echatsdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landaria.echatsdk.model.StaffInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STAFF_INFO".
*/
public class StaffInfoDao extends AbstractDao<StaffInfo, Long> {

    public static final String TABLENAME = "STAFF_INFO";

    /**
     * Properties of entity StaffInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * staffId is a primitive int, so it maps to a NOT NULL column and is never read back as
         * null.
         */
        public final static Property StaffId = new Property(1, int.class, "staffId", false, "STAFF_ID");
        public final static Property StaffNickName = new Property(2, String.class, "staffNickName", false, "STAFF_NICK_NAME");
        public final static Property StaffHeadUrl = new Property(3, String.class, "staffHeadUrl", false, "STAFF_HEAD_URL");
        public final static Property StaffHeadImg = new Property(4, String.class, "staffHeadImg", false, "STAFF_HEAD_IMG");
    }


    public StaffInfoDao(DaoConfig config) {
        super(config);
    }

    public StaffInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between plain CREATE TABLE, which fails if STAFF_INFO already exists, and the IF
        // NOT EXISTS form.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STAFF_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STAFF_ID\" INTEGER NOT NULL ," + // 1: staffId
                "\"STAFF_NICK_NAME\" TEXT ," + // 2: staffNickName
                "\"STAFF_HEAD_URL\" TEXT ," + // 3: staffHeadUrl
                "\"STAFF_HEAD_IMG\" TEXT);" + // 4: staffHeadImg
                "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STAFF_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StaffInfo entity) {
        // Clearing first means that a null nickname, head URL or head image leaves its parameter
        // unbound. SQLite then stores NULL rather than a value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally. For an entity with a null id, staffId 7 and no other fields set,
        // only index 2 receives 7; indexes 1 and 3 to 5 stay NULL, so SQLite assigns the id.
        stmt.bindLong(2, entity.getStaffId());

        String staffNickName = entity.getStaffNickName();
        if (staffNickName != null) {
            stmt.bindString(3, staffNickName);
        }

        String staffHeadUrl = entity.getStaffHeadUrl();
        if (staffHeadUrl != null) {
            stmt.bindString(4, staffHeadUrl);
        }

        String staffHeadImg = entity.getStaffHeadImg();
        if (staffHeadImg != null) {
            stmt.bindString(5, staffHeadImg);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
     * change the two together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StaffInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStaffId());

        String staffNickName = entity.getStaffNickName();
        if (staffNickName != null) {
            stmt.bindString(3, staffNickName);
        }

        String staffHeadUrl = entity.getStaffHeadUrl();
        if (staffHeadUrl != null) {
            stmt.bindString(4, staffHeadUrl);
        }

        String staffHeadImg = entity.getStaffHeadImg();
        if (staffHeadImg != null) {
            stmt.bindString(5, staffHeadImg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StaffInfo readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in the cursor, for example after
        // another entity's columns; each field is read at offset plus its ordinal.
        StaffInfo entity = new StaffInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StaffInfo entity, int offset) {
        // Fills an existing entity instead of creating one, overwriting every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStaffId(cursor.getInt(offset + 1));
        entity.setStaffNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStaffHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStaffHeadImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(StaffInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StaffInfo entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StaffInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
