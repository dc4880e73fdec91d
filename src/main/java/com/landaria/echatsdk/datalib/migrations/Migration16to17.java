/*
 * Adds a `min_mid` column to `chats` during the schema step from 16 to 17, and logs the step only
 * when debug mode is on.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration16to17 extends Migration {

	public Migration16to17() {
		super(16, 17);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		// Existing chat rows receive 0 because the column is NOT NULL.
		database.execSQL("ALTER TABLE `chats` ADD COLUMN `min_mid` INTEGER NOT NULL DEFAULT 0");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 16 to 17");
		}
	}
}
