package com.landaria.echatsdk.logs.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * 在线日志的 Room 数据库（log_records 表），每个 Application 一个实例。
 */
public abstract class LRDataBase extends RoomDatabase {

    private static final String DB_NAME = "echat_online_logs.db";
    private static volatile LRDataBase instance;
    private static Context appContext;

    public static LRDataBase getInstance(Context context) {
        if (instance == null || appContext != context.getApplicationContext()) {
            synchronized (LRDataBase.class) {
                if (instance == null || appContext != context.getApplicationContext()) {
                    appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, LRDataBase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * The DAO of the current Application's database: LogManager keeps the instance it got first
     * (a new Application, as in tests, opens the database anew).
     */
    public LogRecordDao logRecordDao() {
        return getInstance(Utils.getApp()).recordDao();
    }

    public abstract LogRecordDao recordDao();
}
