/*
 * Rebuilds the `logs` table for a step down from schema 3 to 2, dropping the table first so every
 * stored log row is discarded. It then makes sure Room's metadata table exists and writes its
 * fixed identity-hash row (id 42), so that Room's schema check can pass after the downgrade.
 */
package com.landaria.echatsdk.datalib.migrations;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class LogMigration3to2 extends Migration {

    public static final String logTag = "EChat_Db";

    public LogMigration3to2() {
        super(3, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The version is only read to decide whether to log; the steps below run for any version.
        if (database.getVersion() == 3) {
            Log.i(logTag, "[migrate] log db version 3 downgrade 2");
        }
        database.execSQL("DROP TABLE IF EXISTS `logs`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                "NOT NULL, `crashPath` TEXT, `logPath` TEXT, `url` TEXT, `errorMessage` TEXT, `hasEChat` INTEGER NOT NULL, `isUpload` INTEGER " +
                "NOT NULL, `createTime` INTEGER NOT NULL)");
        // Room reads `room_master_table` to validate the schema, so the table is created here in
        // case it is missing.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)");
        database.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                        " VALUES(42, \"50b6ace8192f25bbdca256f6eeef8f9f\")");
    }

}
