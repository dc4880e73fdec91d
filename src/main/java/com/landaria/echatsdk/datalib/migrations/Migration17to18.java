/*
 * Creates `talk_list` with a composite index for the schema step from 17 to 18, and adds a
 * `talk_group_id` column to `messages`. In this version `min_mid` and `max_mid` are nullable; the
 * step from 19 to 20 recreates the table with both columns NOT NULL.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration17to18 extends Migration {

	public Migration17to18() {
		super(17, 18);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `talk_list` (`echat_id` INTEGER PRIMARY KEY " +
				                 "AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, " +
				                 "`chat_id` INTEGER NOT NULL, `talk_group_id` TEXT, `pre_talk_group_id` TEXT, " +
				                 "`min_mid` INTEGER, `max_mid` INTEGER, `is_roam` INTEGER NOT NULL, `is_current` " +
				                 "INTEGER NOT NULL, `talk_datetime` INTEGER NOT NULL)");
		database.execSQL("CREATE INDEX `index_talk_list_visitor_id_company_id` ON `talk_list` " +
				                 "(`visitor_id`, `company_id`)");
		// Rows already in `messages` get an empty string rather than NULL for the new column.
		database.execSQL("ALTER TABLE `messages` ADD COLUMN `talk_group_id` TEXT DEFAULT ''");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 17 to 18");
		}
	}
}
