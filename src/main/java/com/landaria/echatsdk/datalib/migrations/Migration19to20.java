/*
 * Replaces `talk_list` outright for the schema step from 19 to 20 instead of altering it. The new
 * definition makes `min_mid` and `max_mid` NOT NULL, so any rows saved earlier are lost. The
 * table's two indexes are then created again on the new table.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration19to20 extends Migration {

	public Migration19to20() {
		super(19, 20);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		// Dropping the table also drops its indexes, which is why both are recreated below.
		database.execSQL("DROP TABLE IF EXISTS `talk_list`");
		database.execSQL("CREATE TABLE IF NOT EXISTS `talk_list` (`echat_id` INTEGER PRIMARY KEY " +
				                 "AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `chat_id` " +
				                 "INTEGER NOT NULL, `talk_group_id` TEXT, `pre_talk_group_id` TEXT, `min_mid` " +
				                 "INTEGER NOT NULL, `max_mid` INTEGER NOT NULL, `is_roam` INTEGER NOT NULL, " +
				                 "`is_current` INTEGER NOT NULL, `talk_datetime` INTEGER NOT NULL)");
		database.execSQL("CREATE INDEX `index_talk_list_visitor_id_company_id` ON `talk_list` " +
				                 "(`visitor_id`, `company_id`)");
		// This repeats the index that the step from 18 to 19 added, because the drop above removed
		// it.
		database.execSQL("CREATE INDEX `index_talk_list_chat_id` ON `talk_list` (`chat_id`)");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 19 to 20");
		}
	}
}
