/*
 * Room database for crash records, shared per Application context and rebuilt when getInstance
 * sees a different one. A schema change without a migration wipes the table.
 */
package com.landaria.echatsdk.datalib;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landaria.echatsdk.sdk.pro.LogDao;

/**
 * 崩溃记录的 Room 数据库（logs 表），每个 Application 一个实例。
 */
public abstract class LogDataBase extends RoomDatabase {

    private static final String DB_NAME = "echat_log.db";
    private static volatile LogDataBase instance;
    private static Context appContext;

    /**
     * Uses the same double-checked locking and context reference check as the chat database.
     * Main-thread queries are not enabled here, so Room rejects synchronous DAO calls made on the
     * main thread.
     */
    public static LogDataBase getInstance(Context context) {
        if (instance == null || appContext != context.getApplicationContext()) {
            synchronized (LogDataBase.class) {
                if (instance == null || appContext != context.getApplicationContext()) {
                    appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, LogDataBase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LogDao getLogDao();
}
