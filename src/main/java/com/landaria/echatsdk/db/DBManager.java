package com.landaria.echatsdk.db;

import android.content.Context;

public class DBManager {
    public static DBManager getInstance() {
        return null;
    }

    public Object getDaoSession(String string) {
        return null;
    }

    public Object getDaoSession(Context context, String string) {
        return null;
    }
}
