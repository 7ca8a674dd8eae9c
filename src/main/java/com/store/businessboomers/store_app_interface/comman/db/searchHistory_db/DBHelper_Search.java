/*
 * Gives DBAdapter_Search its SQLite database, created on first open; any version change discards
 * the saved searches rather than migrating them.
 */
package com.store.businessboomers.store_app_interface.comman.db.searchHistory_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the search history database for DBAdapter_Search: one table, adding_list, with one row per
 * saved search text.
 */
public class DBHelper_Search extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "searchHistory";
    /**
     * Raising this number makes the next open call onUpgrade, which deletes every stored search.
     */
    private static final int DATABASE_VERSION = 1;

    public DBHelper_Search(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE adding_list (id INTEGER PRIMARY KEY AUTOINCREMENT, search_Text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS adding_list");
        onCreate(db);
    }
}
