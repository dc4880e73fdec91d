/*
 * Process-wide cache of greenDAO sessions keyed by database file name. Each name opens one
 * writable connection, and later calls reuse its session.
 */
package com.landaria.echatsdk.db;

import android.content.Context;

import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.data.EChatOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 按数据库名缓存 greenDAO 会话。
 */
public final class DBManager {

    private static final DBManager INSTANCE = new DBManager();
    private final Map<String, DaoSession> sessions = new HashMap<>();

    private DBManager() {
    }

    public static DBManager getInstance() {
        return INSTANCE;
    }

    public DaoSession getDaoSession(String dbName) {
        // Delegates with the context returned by Utils.getApp(), for callers that have no Context.
        return getDaoSession(Utils.getApp(), dbName);
    }

    /**
     * synchronized, so two threads asking for the same new name cannot open it twice. Sessions are
     * never removed, so the map gains one entry per distinct name.
     */
    public synchronized DaoSession getDaoSession(Context context, String dbName) {
        DaoSession session = sessions.get(dbName);
        if (session == null) {
            EChatOpenHelper helper = new EChatOpenHelper(context.getApplicationContext(), dbName, null);
            session = new DaoMaster(helper.getWritableDb()).newSession();
            sessions.put(dbName, session);
        }
        return session;
    }
}
