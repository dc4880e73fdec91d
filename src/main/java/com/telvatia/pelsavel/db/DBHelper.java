/*
 * Creates and migrates the local SQLite database that holds the user profile, the shopping cart
 * and the search history. The schema strings run when the database is first created, and onUpgrade
 * adds any UserInfo columns that an existing table lacks.
 */
package com.telvatia.pelsavel.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "DOTDOT_DB";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing database
	 * is opened; a fresh install runs only onCreate.
	 */
	private static final int VERSION = 5;
	private String userInfoTable = "CREATE TABLE IF NOT EXISTS UserInfo("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
			+ "User_Name  VARCHAR , " + "Avatar  VARCHAR , "
			+ "Reality_Money  VARCHAR, " + "Point  INTEGER, "
			+ "CouponsNum  INTEGER, " + "CouponsMoney  VARCHAR, "
			+ "IsValid  INTEGER)";
	private String shoppingCartTable = "CREATE TABLE IF NOT EXISTS ShoppingCart("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
			+ "SkuID  VARCHAR , "
			+ "Count  INTEGER , "
			+ "Price  VARCHAR , "
			+ "Name  VARCHAR , "
			+ "Quantity  INTEGER , "
			+ "Properties  VARCHAR , "
			+ "ProductId  VARCHAR , "
			+ "Picture  VARCHAR, " + "Status  INTEGER)";
	private String searchHistoryTable = "CREATE TABLE IF NOT EXISTS SearchHistory("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
			+ "keyword  VARCHAR , "
			+ "search_date DATETIME DEFAULT CURRENT_TIMESTAMP)";

	public DBHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not exist yet; IF NOT EXISTS makes each statement
		// harmless if its table is already there.
		db.execSQL(userInfoTable);
		db.execSQL(shoppingCartTable);
		db.execSQL(searchHistoryTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs on every upgrade regardless of oldVersion, so each column is added only when the
		// existing UserInfo table lacks it; queryUser tolerates their absence.
		if (!hasColumn(db, "UserInfo", "CouponsMoney")) {
			db.execSQL("ALTER TABLE UserInfo ADD COLUMN CouponsMoney VARCHAR");
		}
		if (!hasColumn(db, "UserInfo", "IsValid")) {
			db.execSQL("ALTER TABLE UserInfo ADD COLUMN IsValid  INTEGER");
		}
	}

	private boolean hasColumn(SQLiteDatabase db, String table, String column) {
		// LIMIT 0 returns no rows, but the cursor still carries the table's column names, which is
		// all getColumnIndex needs. The table name is concatenated into the SQL, so only fixed
		// names may be passed.
		Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
		try {
			return cursor.getColumnIndex(column) != -1;
		} finally {
			cursor.close();
		}
	}
}
