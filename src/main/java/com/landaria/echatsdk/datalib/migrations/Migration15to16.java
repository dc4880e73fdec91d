/*
 * Adds the `h5_data` key/value table and its lookup index during the schema step from 15 to 16.
 * Rows are keyed by an autoincrement `echat_id`, and `cid` is the only other NOT NULL column.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration15to16 extends Migration {

	public Migration15to16() {
		super(15, 16);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `h5_data` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
				                 "NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `key` TEXT, `value` TEXT, `cid` INTEGER " +
				                 "NOT NULL)");
		// The index name follows Room's `index_<table>_<columns>` pattern, so it matches the index
		// Room expects for this entity.
		database.execSQL("CREATE INDEX `index_h5_data_visitor_id_company_id` ON `h5_data` (`visitor_id`, `company_id`)");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 15 to 16");
		}
	}
}
