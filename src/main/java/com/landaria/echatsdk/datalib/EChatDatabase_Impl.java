/*
 * Declares the SQLite schema of eight tables (messages, configs, chats, staffs, files, wgets,
 * h5_data, talk_list), checks an existing database file against it, and hands out one DAO object
 * per DAO type. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * open and validate the tables; the CREATE statements, the drop list, the validation maps, the
 * invalidation tracker's table list and the delete list in clearAllTables all name the same eight
 * tables and must change together. onOpen stores the open handle in the inherited mDatabase and
 * starts invalidation tracking before any registered callback runs. Each DAO getter builds its
 * object lazily, at most once, behind a lock on this database.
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

import com.landaria.echatsdk.sdk.pro.H5DataDao_Impl;
import com.landaria.echatsdk.sdk.pro.TagDao;
import com.landaria.echatsdk.sdk.pro.TalkDao_Impl;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatDao_Impl;
import com.landaria.echatsdk.sdk.pro.VisitorDao;
import com.landaria.echatsdk.sdk.pro.WgetDao_Impl;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.MessageDao_Impl;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.FileDao_Impl;
import com.landaria.echatsdk.sdk.pro.GroupDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.StaffDao_Impl;
import com.landaria.echatsdk.sdk.pro.ConfigDao_Impl;
import com.landaria.echatsdk.sdk.pro.ConfigDao2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete EChatDatabase: it overrides the abstract DAO getters and the schema hooks of the base
 * class, sharing the inherited mDatabase and mCallbacks with them.
 */
public final class EChatDatabase_Impl extends EChatDatabase {
  /**
   * Cached DAO returned by messageDao(); null until the first call, then holds one MessageDao_Impl
   * bound to this database. It is volatile so the unlocked read in the getter sees a fully built
   * object.
   */
  public volatile ChatMessageDao messageDao;

  /**
   * Cached result of configDao(), a ConfigDao_Impl once set; volatile for the same unlocked first
   * read.
   */
  public volatile ConfigDao configDao;

  /**
   * Cached result of chatDao(), a ChatDao_Impl once set.
   */
  public volatile ChatDao chatDao;

  /**
   * Cached result of staffDao(), holding a StaffDao_Impl under the GroupDao type.
   */
  public volatile GroupDao staffDao;

  /**
   * Cached result of fileDao(), a FileDao_Impl once set.
   */
  public volatile FileDao fileDao;

  /**
   * Cached result of wgetDao(), holding a WgetDao_Impl under the VisitorDao type.
   */
  public volatile VisitorDao wgetDao;

  /**
   * Cached result of h5DataDao(), holding an H5DataDao_Impl under the ConfigDao2 type.
   */
  public volatile ConfigDao2 h5DataDao;

  /**
   * Cached result of talkDao(), holding a TalkDao_Impl under the TagDao type.
   */
  public volatile TagDao talkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 20 is passed to the delegate, and the two strings after it are the identity
    // hash and the legacy hash that RoomOpenHelper compares with the row in room_master_table. The
    // first must equal the value createAllTables writes there, or an opened file is treated as a
    // different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses an autoincrement integer key; columns marked NOT NULL here must be
        // marked notNull in onValidateSchema as well, since validation compares type, nullability
        // and primary key position column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `companyId` INTEGER, `talk_group_id` TEXT, `mid` INTEGER, `et` TEXT, `mt` TEXT, `data` TEXT, `h5Extra` TEXT, `nativeExtra` TEXT, `bridgeMsgId` TEXT, `clientFileId` TEXT, `identityKey` TEXT, `isForward` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `show` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `companyId` INTEGER, `data` TEXT, `mt` TEXT, `isForward` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `talkId` TEXT, `companyId` INTEGER, `unreadCount` INTEGER NOT NULL, `staffId` INTEGER NOT NULL, `chatStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `canChatNow` INTEGER NOT NULL, `talkType` INTEGER NOT NULL, `lastMessage` TEXT, `icon` TEXT, `title` TEXT, `top` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `need_sync` INTEGER NOT NULL, `min_mid` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staffs` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `staffId` TEXT, `staffNickName` TEXT, `staffInfo` TEXT, `staffPhone` TEXT, `staffHead` TEXT, `companyId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityKey` TEXT, `url` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wgets` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `companyId` INTEGER, `visitorId` TEXT)");
        // h5_data and talk_list use snake_case column names, unlike the other tables; the index
        // names below embed these names and must match the ones expected in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `h5_data` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `key` TEXT, `value` TEXT, `cid` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_h5_data_visitor_id_company_id` ON `h5_data` (`visitor_id`, `company_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `talk_list` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `chat_id` INTEGER NOT NULL, `talk_group_id` TEXT, `pre_talk_group_id` TEXT, `min_mid` INTEGER NOT NULL, `max_mid` INTEGER NOT NULL, `is_roam` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `talk_datetime` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_talk_list_visitor_id_company_id` ON `talk_list` (`visitor_id`, `company_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_talk_list_chat_id` ON `talk_list` (`chat_id`)");
        // room_master_table keeps the schema identity; INSERT OR REPLACE on the fixed id 42 means
        // there is only ever one row, overwritten on each create.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e3664e2d03519f7542807cead379cac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys (every foreign key set in validation is empty), so the
        // drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `configs`");
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
        _db.execSQL("DROP TABLE IF EXISTS `staffs`");
        _db.execSQL("DROP TABLE IF EXISTS `files`");
        _db.execSQL("DROP TABLE IF EXISTS `wgets`");
        _db.execSQL("DROP TABLE IF EXISTS `h5_data`");
        _db.execSQL("DROP TABLE IF EXISTS `talk_list`");
        // Registered callbacks learn of the destructive migration only after all eight tables are
        // gone; a null callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Table creation has already run when this is called, so callbacks see the empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking set up before callbacks run, so a
        // callback that queries or observes tables through this database already has a working
        // connection.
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
        // Removes full-text-search sync triggers before migrations run; this schema has no FTS
        // tables (the shadow table map is empty), so this is just the standard pre-migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes name, SQL type affinity, not-null flag, primary key position
        // (1 for the key, 0 otherwise), default value and origin. The map capacity equals the
        // column count, 18 here.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(18);
        _columnsMessages.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("talk_group_id", new TableInfo.Column("talk_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("mid", new TableInfo.Column("mid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("et", new TableInfo.Column("et", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("mt", new TableInfo.Column("mt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("h5Extra", new TableInfo.Column("h5Extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("nativeExtra", new TableInfo.Column("nativeExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("bridgeMsgId", new TableInfo.Column("bridgeMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("clientFileId", new TableInfo.Column("clientFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("identityKey", new TableInfo.Column("identityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isForward", new TableInfo.Column("isForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // TableInfo.read reads the actual columns, foreign keys and indices from the open file;
        // equals then compares them with the expected set. For example, if an older file lacked
        // sendStatus, the two differ and the method returns false with both descriptions.
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        // The method returns at the first mismatching table, so tables later in this sequence are
        // not checked once one fails.
        if (! _infoMessages.equals(_existingMessages)) {
          // The message names the table and its entity class, then prints the expected and the
          // found definitions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "messages(com.landaria.echatsdk.datalib.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // configs has 9 columns; isForward, isPublic and the two timestamps are the not-null ones,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConfigs = new HashMap<String, TableInfo.Column>(9);
        _columnsConfigs.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("mt", new TableInfo.Column("mt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("isForward", new TableInfo.Column("isForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigs.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigs = new TableInfo("configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
        final TableInfo _existingConfigs = TableInfo.read(_db, "configs");
        if (! _infoConfigs.equals(_existingConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "configs(com.landaria.echatsdk.datalib.entity.ConfigMessage).\n"
                  + " Expected:\n" + _infoConfigs + "\n"
                  + " Found:\n" + _existingConfigs);
        }
        // chats has 19 columns, the widest after messages; all status, count and flag columns are
        // not-null integers.
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(19);
        _columnsChats.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("talkId", new TableInfo.Column("talkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chatStatus", new TableInfo.Column("chatStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("canChatNow", new TableInfo.Column("canChatNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("talkType", new TableInfo.Column("talkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("need_sync", new TableInfo.Column("need_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("min_mid", new TableInfo.Column("min_mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(_db, "chats");
        if (! _infoChats.equals(_existingChats)) {
          return new RoomOpenHelper.ValidationResult(false, "chats(com.landaria.echatsdk.datalib.entity.Chat).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // staffs has no not-null column besides the key; staffId is TEXT here, while chats stores
        // staffId as a not-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStaffs = new HashMap<String, TableInfo.Column>(7);
        _columnsStaffs.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("staffId", new TableInfo.Column("staffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("staffNickName", new TableInfo.Column("staffNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("staffInfo", new TableInfo.Column("staffInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("staffPhone", new TableInfo.Column("staffPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("staffHead", new TableInfo.Column("staffHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffs.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaffs = new TableInfo("staffs", _columnsStaffs, _foreignKeysStaffs, _indicesStaffs);
        final TableInfo _existingStaffs = TableInfo.read(_db, "staffs");
        if (! _infoStaffs.equals(_existingStaffs)) {
          return new RoomOpenHelper.ValidationResult(false, "staffs(com.landaria.echatsdk.datalib.entity.Staff).\n"
                  + " Expected:\n" + _infoStaffs + "\n"
                  + " Found:\n" + _existingStaffs);
        }
        // files has 5 columns; only type is not-null besides the key.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(5);
        _columnsFiles.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("identityKey", new TableInfo.Column("identityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(_db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(com.landaria.echatsdk.datalib.entity.FileData).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // wgets has 4 columns, all nullable apart from the key.
        final HashMap<String, TableInfo.Column> _columnsWgets = new HashMap<String, TableInfo.Column>(4);
        _columnsWgets.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWgets.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWgets.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWgets.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWgets = new TableInfo("wgets", _columnsWgets, _foreignKeysWgets, _indicesWgets);
        final TableInfo _existingWgets = TableInfo.read(_db, "wgets");
        if (! _infoWgets.equals(_existingWgets)) {
          return new RoomOpenHelper.ValidationResult(false, "wgets(com.landaria.echatsdk.datalib.entity.WaitGet).\n"
                  + " Expected:\n" + _infoWgets + "\n"
                  + " Found:\n" + _existingWgets);
        }
        // h5_data has 6 columns; cid is its only not-null column besides echat_id.
        final HashMap<String, TableInfo.Column> _columnsH5Data = new HashMap<String, TableInfo.Column>(6);
        _columnsH5Data.put("echat_id", new TableInfo.Column("echat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Data.put("visitor_id", new TableInfo.Column("visitor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Data.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Data.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Data.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Data.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH5Data = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index must match by name, non-unique flag, column order and ASC order; an
        // index built on company_id before visitor_id would fail validation.
        final HashSet<TableInfo.Index> _indicesH5Data = new HashSet<TableInfo.Index>(1);
        _indicesH5Data.add(new TableInfo.Index("index_h5_data_visitor_id_company_id", false, Arrays.asList("visitor_id", "company_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoH5Data = new TableInfo("h5_data", _columnsH5Data, _foreignKeysH5Data, _indicesH5Data);
        final TableInfo _existingH5Data = TableInfo.read(_db, "h5_data");
        if (! _infoH5Data.equals(_existingH5Data)) {
          return new RoomOpenHelper.ValidationResult(false, "h5_data(com.landaria.echatsdk.datalib.entity.H5Data).\n"
                  + " Expected:\n" + _infoH5Data + "\n"
                  + " Found:\n" + _existingH5Data);
        }
        // talk_list has 11 columns; chat_id, the mid bounds, both flags and talk_datetime are
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsTalkList = new HashMap<String, TableInfo.Column>(11);
        _columnsTalkList.put("echat_id", new TableInfo.Column("echat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("visitor_id", new TableInfo.Column("visitor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("talk_group_id", new TableInfo.Column("talk_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("pre_talk_group_id", new TableInfo.Column("pre_talk_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("min_mid", new TableInfo.Column("min_mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("max_mid", new TableInfo.Column("max_mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("is_roam", new TableInfo.Column("is_roam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkList.put("talk_datetime", new TableInfo.Column("talk_datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkList = new HashSet<TableInfo.ForeignKey>(0);
        // Two indices are expected on talk_list, a composite one on visitor and company and one on
        // chat_id, both created in createAllTables.
        final HashSet<TableInfo.Index> _indicesTalkList = new HashSet<TableInfo.Index>(2);
        _indicesTalkList.add(new TableInfo.Index("index_talk_list_visitor_id_company_id", false, Arrays.asList("visitor_id", "company_id"), Arrays.asList("ASC", "ASC")));
        _indicesTalkList.add(new TableInfo.Index("index_talk_list_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoTalkList = new TableInfo("talk_list", _columnsTalkList, _foreignKeysTalkList, _indicesTalkList);
        final TableInfo _existingTalkList = TableInfo.read(_db, "talk_list");
        if (! _infoTalkList.equals(_existingTalkList)) {
          return new RoomOpenHelper.ValidationResult(false, "talk_list(com.landaria.echatsdk.datalib.entity.Talk).\n"
                  + " Expected:\n" + _infoTalkList + "\n"
                  + " Found:\n" + _existingTalkList);
        }
        // Reached only when all eight tables matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e3664e2d03519f7542807cead379cac", "5dd29e2e98b3be99116397b53ea2ad1a");
    // The helper configuration takes the context and file name from the Room configuration; a null
    // name gives an in-memory database under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the helper; the file is opened later, when
    // a database is first requested, and that is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified by table name, so this list must hold exactly the names used in the
    // CREATE statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages","configs","chats","staffs","files","wgets","h5_data","talk_list");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so a failure on any of them rolls back the
      // others; the exception still propagates after the finally block.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `configs`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `staffs`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `wgets`");
      _db.execSQL("DELETE FROM `h5_data`");
      _db.execSQL("DELETE FROM `talk_list`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it whether or not the deletes succeeded, and
      // the cleanup below runs in both cases.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held an outer transaction, ending the inner one leaves it open, and
      // SQLite rejects VACUUM inside a transaction, so it runs only when none is active.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the freed pages are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, so no type converter has to be registered for any DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VisitorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist; version changes rely on migrations or fallback behavior configured
    // elsewhere.
    return Arrays.asList();
  }

  @Override
  public VisitorDao wgetDao() {
    // Double-checked creation: the unlocked volatile read returns quickly once set, and the second
    // null check inside the lock keeps two threads from each building a WgetDao_Impl. Every later
    // call returns the same object.
    if (wgetDao != null) {
      return wgetDao;
    } else {
      synchronized(this) {
        if(wgetDao == null) {
          wgetDao = new WgetDao_Impl(this);
        }
        return wgetDao;
      }
    }
  }

  @Override
  public ConfigDao2 h5DataDao() {
    // Same lazy, once-only creation as the other getters, yielding an H5DataDao_Impl under the
    // ConfigDao2 type.
    if (h5DataDao != null) {
      return h5DataDao;
    } else {
      synchronized(this) {
        if(h5DataDao == null) {
          h5DataDao = new H5DataDao_Impl(this);
        }
        return h5DataDao;
      }
    }
  }

  @Override
  public ChatMessageDao messageDao() {
    // Lazily builds one MessageDao_Impl; locking on this database serializes creation with the
    // other DAO getters.
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao_Impl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    // Lazily builds one FileDao_Impl and returns it on every later call.
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new FileDao_Impl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public GroupDao staffDao() {
    // Lazily builds one StaffDao_Impl, returned as a GroupDao.
    if (staffDao != null) {
      return staffDao;
    } else {
      synchronized(this) {
        if(staffDao == null) {
          staffDao = new StaffDao_Impl(this);
        }
        return staffDao;
      }
    }
  }

  @Override
  public TagDao talkDao() {
    // Lazily builds one TalkDao_Impl, returned as a TagDao.
    if (talkDao != null) {
      return talkDao;
    } else {
      synchronized(this) {
        if(talkDao == null) {
          talkDao = new TalkDao_Impl(this);
        }
        return talkDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    // Lazily builds one ChatDao_Impl and returns it on every later call.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    // Lazily builds one ConfigDao_Impl; like the others, the recheck inside the lock handles a
    // race on the first call.
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDao_Impl(this);
        }
        return configDao;
      }
    }
  }
}
