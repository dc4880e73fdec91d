/*
 * Adds a `need_sync` flag column to `chats` during the schema step from 14 to 15, and logs it only
 * in debug builds.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration14to15 extends Migration {

	public Migration14to15() {
		super(14, 15);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		// SQLite needs a default to add a NOT NULL column, so existing rows get 0.
		database.execSQL("ALTER TABLE `chats` ADD COLUMN `need_sync` INTEGER NOT NULL DEFAULT 0");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 14 to 15");
		}
	}
}
