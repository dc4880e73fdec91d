/*
 * Implements LogDataBase by building the SQLite open helper, whose callback creates, drops,
 * migrates and validates the single logs table. It also supplies an invalidation tracker for that
 * table and creates the LogDao lazily. On open, Room compares the stored identity hash with the
 * one passed here and runs onValidateSchema. If the expected columns differ from the table on
 * disk, the open fails instead of handing out rows of the wrong shape. clearAllTables empties the
 * table off the main thread and then reclaims the file space.
 */
package com.landaria.echatsdk.datalib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landaria.echatsdk.sdk.pro.LogDao;
import com.landaria.echatsdk.sdk.pro.LogDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the `logs` table, at schema version 4. The CREATE statement, the
 * identity hash and the validation table below must agree with one another.
 */
public final class LogDataBase_Impl extends LogDataBase {
  /**
   * The cached DAO. It is volatile so the unlocked read in getLogDao sees an instance fully built
   * by another thread.
   */
  public volatile LogDao getLogDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version checked against the file. An older file triggers migration, which in
    // LogDataBase falls back to dropping and recreating the table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id autoincrements. hasEChat, isUpload and createTime are NOT NULL integers that every
        // row must supply, while the text columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `crashPath` TEXT, `logPath` TEXT, `url` TEXT, `errorMessage` TEXT, `hasEChat` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `sdkVersion` TEXT, `h5Version` TEXT, `appVersion` TEXT, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row holds the schema hash that Room reads back on open to confirm the file
        // matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a806caea2b9a554cece26bff7dce8197')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `logs`");
        // Lets registered callbacks react after a destructive migration has removed the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the connection and sets up table-change tracking before any user onOpen callback
        // runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migrating. None are declared for logs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(11);
        // Arguments are name, type, notNull, primary-key position, default and origin. id is NOT
        // NULL and key column 1; position 0 on the others means they are not part of the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("crashPath", new TableInfo.Column("crashPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("logPath", new TableInfo.Column("logPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Booleans are stored as INTEGER and, like createTime, are expected to be NOT NULL.
        _columns.put("hasEChat", new TableInfo.Column("hasEChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("h5Version", new TableInfo.Column("h5Version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("logs", _columns, _foreignKeys, _indices);
        // Reads the live table's columns, foreign keys and indices for comparison. An extra column
        // or a changed NOT NULL flag makes equals fail.
        final TableInfo _existing = TableInfo.read(_db, "logs");
        if (! _info.equals(_existing)) {
          // The message names the entity class and prints the expected and found schemas, so the
          // differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "logs(com.landaria.echatsdk.datalib.entity.LogModel).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a806caea2b9a554cece26bff7dce8197", "7918ecd7ffb62ecec455a9b2aeac608a");
    // Uses the file name from the builder's configuration, so the file opened is LogDataBase's
    // DB_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only logs is tracked, so observers of queries on it are told when a write touches that
    // table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logs");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LogDao needs no type converters.
    _typeConvertersMap.put(LogDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so version changes go through LogDataBase's builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LogDao getLogDao() {
    // Double-checked lazy creation gives one LogDao_Impl per database instance, built under the
    // database's own lock.
    if (getLogDao != null) {
      return getLogDao;
    } else {
      synchronized(this) {
        if(getLogDao == null) {
          getLogDao = new LogDao_Impl(this);
        }
        return getLogDao;
      }
    }
  }
}
