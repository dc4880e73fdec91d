package com.landaria.echatsdk.db;

import android.content.Context;
import org.greenrobot.greendao.database.Database;

public class DaoMaster {
    public static void createAllTables(Database db, boolean ifNotExists) {
    }

    public static void dropAllTables(Database db, boolean ifExists) {
    }

    public static class OpenHelper {
        public OpenHelper(Context context, String string, CursorFactory cursorFactory) {
        }

        public OpenHelper() {
        }

        public void onUpgrade(Database db, int oldVersion, int newVersion) {
        }
    }
}
