/*
 * Carries greenDAO tables across a schema change without losing their rows. migrate first copies
 * each existing table named by the given DAO classes into a temporary snapshot. It then has the
 * listener drop and recreate the tables, and copies back only the columns found in both the
 * snapshot and the new table. tableExists decides which tables take part and columnsOf decides
 * which columns do. The listener must drop and create the same tables that the DAO classes
 * describe, or rows are copied into tables that were never rebuilt.
 */
package com.landaria.echatsdk.data;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级时保留各表的数据：先把表复制到临时表，由监听删表、按新结构建表，再把新旧都有的列拷回。
 */
public class MigrationHelper {
    /**
     * Appended to a table name to form its snapshot name, e.g. FILES_DATA becomes
     * FILES_DATA_MIGRATION_TEMP.
     */
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener reCreateAllTableListener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                // Removes any table already holding the snapshot name, so the CREATE ... AS SELECT
                // below does not fail on a name clash.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + TEMP_SUFFIX + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + config.tablename + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        // Dropping with ifExists true tolerates tables that were never created. Creating with
        // ifNotExists false relies on this drop having removed every table first.
        reCreateAllTableListener.onDropAllTables(db, true);
        reCreateAllTableListener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + TEMP_SUFFIX;
            // A table that did not exist before the upgrade has no snapshot, so it is left empty.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columnsOf(db, temp);
            List<String> kept = new ArrayList<>();
            // Columns new to the schema take their defaults and columns gone from it are
            // discarded. E.g. old (_id, PATH) and new (_id, PATH, TIME) copy _id and PATH back.
            for (String column : columnsOf(db, config.tablename)) {
                if (oldColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                }
            }
            if (!kept.isEmpty()) {
                String columns = TextUtils.join(",", kept);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
            }
            // The snapshot is dropped even when no column matched, so no temporary table is left
            // behind.
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // Temporary tables are listed in sqlite_temp_master and not in sqlite_master, so both
        // counts are summed. Without this, the snapshot check in migrate would not find the
        // temporary copies.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ? UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ?",
                new String[]{table, table});
        try {
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 returns no rows but still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /**
     * Supplied by the caller to drop and create the full set of tables. migrate calls
     * onDropAllTables before onCreateAllTables.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
