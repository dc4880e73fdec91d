package com.landaria.echatsdk.logs.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 在线日志的 Room 数据库（log_records 表），整个进程共用一个实例（LogManager 一直持有第一次取到的实例）。
 */
public abstract class LRDataBase extends RoomDatabase {

    private static final String DB_NAME = "echat_online_logs.db";
    private static volatile LRDataBase instance;

    public static LRDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (LRDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), LRDataBase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LogRecordDao logRecordDao();
}
