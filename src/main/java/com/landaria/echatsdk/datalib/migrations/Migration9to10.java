/*
 * Recreates `files` with an extra NOT NULL `type` column for the schema step from 9 to 10. Because
 * the table is dropped rather than altered, rows written under version 9 do not survive the step.
 */
package com.landaria.echatsdk.datalib.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landaria.echatsdk.core.utils.LogUtils;

public class Migration9to10 extends Migration {

    public Migration9to10() {
        super(9, 10);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        LogUtils.iTag("ROOM", "DB version 9 -> 10");
        // The drop is needed because `CREATE TABLE IF NOT EXISTS` would otherwise keep the old
        // table without `type`.
        database.execSQL("DROP TABLE IF EXISTS files");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `files` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityKey` TEXT, `url` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL)");
        LogUtils.iTag("ROOM", "DB version 9 -> 10, successful");
    }
}
