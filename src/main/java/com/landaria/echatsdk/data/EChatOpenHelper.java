/*
 * Database open helper that, on a schema version change, lets the generated helper run its upgrade
 * and then migrates the existing rows of six tables into freshly created ones. The listener tells
 * the migration how to drop and recreate all tables through the generated master class. The
 * upgrade is then logged with the database name and both versions.
 */
package com.landaria.echatsdk.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.landaria.echatsdk.db.DaoMaster;
import com.landaria.echatsdk.db.FilesDataDao;
import com.landaria.echatsdk.db.LogMessageDao;
import com.landaria.echatsdk.db.SaveKeyValueDao;
import com.landaria.echatsdk.db.StaffInfoDao;
import com.landaria.echatsdk.db.TalkIDJionMsgGroupIDDao;
import com.landaria.echatsdk.db.WebSocketMessageDao;
import com.landaria.echatsdk.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库版本升级
 */

public class EChatOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Kept only so the upgrade log can say which database was migrated.
     */
    private String dbname;

    public EChatOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.dbname = name;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // 迁移各表数据
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, LogMessageDao.class, SaveKeyValueDao.class, FilesDataDao.class, TalkIDJionMsgGroupIDDao.class, WebSocketMessageDao.class, StaffInfoDao.class);
        LogUtils.eTag("EChatOpenHelper", dbname + ": onUpgrade: " + oldVersion + " newVersion = " + newVersion);
    }
}
