/*
 * Adds a single index on `talk_list.chat_id` for the schema step from 18 to 19. This assumes
 * `talk_list` already exists, which the step from 17 to 18 provides.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class Migration18to19 extends Migration {

	public Migration18to19() {
		super(18, 19);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		database.execSQL("CREATE INDEX `index_talk_list_chat_id` ON `talk_list` (`chat_id`)");
		if (DebugConfig.isDebug()) {
			Log.i("EChat_Db", "migrate db from 18 to 19");
		}
	}
}
