/*
 * Creates the `files` table with an autoincrement `echatId` key for the schema step from 8 to 9.
 * It logs a message before the statement and another after it, so the second message appears only
 * if the SQL did not throw.
 */
package com.landaria.echatsdk.datalib.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.core.utils.LogUtils;

public class Migration8to9 extends Migration {

    public Migration8to9() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        LogUtils.iTag("ROOM", "DB version 8 -> 9");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `files` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityKey` TEXT, `url` TEXT, `filePath` TEXT)");
        LogUtils.iTag("ROOM", "DB version 8 -> 9, successful");
    }
}
