/*
 * Creates both tables from DBProduct's SQL statements the first time the database file is opened.
 */
package com.galmeVik.cibn_otttv.adb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database shoucang: favourites (users) and search history (search).
 */
public class SqliteHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes Android call onUpgrade, which is empty, so existing tables would
	 * keep their old schema.
	 */
	private static final int VERSION = 1;

	public SqliteHelper(Context context) {
		super(context, DBProduct.DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DBProduct.BUILDEXEC);
		// Runs after the favourites table; both tables are created in the same onCreate call.
		db.execSQL(DBProduct.SEARCH);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
