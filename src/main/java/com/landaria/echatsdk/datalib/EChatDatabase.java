/*
 * Room database for the SDK's chat, message, staff, config and file tables, shared through a
 * lazily built singleton. getInstance builds the database again when it is called with a different
 * Application context. The builder registers the listed step migrations and falls back to wiping
 * the data when no migration path exists. Room supplies the abstract DAO accessors, and the alias
 * methods below only forward to them.
 */
package com.landaria.echatsdk.datalib;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landaria.echatsdk.datalib.migrations.Migration14to15;
import com.landaria.echatsdk.datalib.migrations.Migration15to16;
import com.landaria.echatsdk.datalib.migrations.Migration16to17;
import com.landaria.echatsdk.datalib.migrations.Migration17to18;
import com.landaria.echatsdk.datalib.migrations.Migration18to19;
import com.landaria.echatsdk.datalib.migrations.Migration19to20;
import com.landaria.echatsdk.datalib.migrations.Migration8to9;
import com.landaria.echatsdk.datalib.migrations.Migration9to10;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao2;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.GroupDao;
import com.landaria.echatsdk.sdk.pro.TagDao;
import com.landaria.echatsdk.sdk.pro.VisitorDao;

/**
 * SDK 的 Room 数据库（会话、消息、客服、配置、文件等表），整个进程共用一个实例。
 */
public abstract class EChatDatabase extends RoomDatabase {

    /**
     * The file name of the database. Every instance built with this name opens the same data on
     * disk.
     */
    private static final String DB_NAME = "echat_sdk.db";
    /**
     * volatile, so the unsynchronized first check in getInstance sees an instance fully built by
     * another thread.
     */
    private static volatile EChatDatabase instance;
    /**
     * The Application context the current instance was built for. It is compared by reference to
     * decide whether to rebuild.
     */
    private static Context appContext;

    /**
     * One database per Application (a new Application, as in tests, opens it anew).
     */
    public static EChatDatabase getInstance(Context context) {
        // Double-checked locking. The outer test skips the lock on the common path, and the inner
        // test stops two threads that both passed it from each building a database.
        if (instance == null || appContext != context.getApplicationContext()) {
            synchronized (EChatDatabase.class) {
                if (instance == null || appContext != context.getApplicationContext()) {
                    appContext = context.getApplicationContext();
                    // Migrations are registered for 8 to 9, 9 to 10 and each step from 14 to 20.
                    // An upgrade with no chain among these, e.g. 10 to 11, goes to
                    // fallbackToDestructiveMigration, which drops and recreates the tables and
                    // loses their rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EChatDatabase.class, DB_NAME)
                            .addMigrations(new Migration8to9(), new Migration9to10(), new Migration14to15(), new Migration15to16(),
                                    new Migration16to17(), new Migration17to18(), new Migration18to19(), new Migration19to20())
                            .fallbackToDestructiveMigration()
                            // getAllUnreadCount / getUnreadCount are synchronous calls of the host app
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract VisitorDao wgetDao();

    public abstract ConfigDao2 h5DataDao();

    public abstract ChatMessageDao messageDao();

    public abstract FileDao fileDao();

    public abstract GroupDao staffDao();

    public abstract TagDao talkDao();

    public abstract ChatDao chatDao();

    public abstract ConfigDao configDao();

    /**
     * Each alias below only forwards to one abstract accessor. Go by its return type, not its
     * name, to know which DAO it yields.
     */
    public ChatDao getMessageDao() {
        return chatDao();
    }

    public ChatMessageDao chatMessageDao() {
        return messageDao();
    }

    public ChatMessageDao getReplyDao() {
        return messageDao();
    }

    public GroupDao getStaffDao() {
        return staffDao();
    }

    public FileDao getGroupDao() {
        return fileDao();
    }

    public TagDao getTagDao() {
        return talkDao();
    }

    public ConfigDao getSessionDao() {
        return configDao();
    }

    /**
     * The files DAO, which EChatCore.getFileRepository hands to FileDaoHolder.
     */
    public FileDao getVisitorDao() {
        return fileDao();
    }

    public ConfigDao2 getConfigDao() {
        return h5DataDao();
    }
}
