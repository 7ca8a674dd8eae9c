/*
 * Keeps product search-history text in a local SQLite database reached through DBHelper_Search. A
 * caller opens the database with openDB or open, then adds, lists, deletes or clears rows, and
 * finally calls close. Every data method uses the db field that opening sets, so one of the open
 * methods must run first. Rows carry an id and a search_Text column. getAllData and clear always
 * work on the adding_list table, while add and Delete take the table name from the caller.
 */
package com.store.businessboomers.store_app_interface.comman.db.searchHistory_db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 *  its for saving Search history for product in local database
 */

public class DBAdapter_Search {


    Context context;
    private SQLiteDatabase db;
    private DBHelper_Search DBhelper;

    public DBAdapter_Search(Context ctx) {
        this.context = ctx;
        DBhelper = new DBHelper_Search(context);
    }

    /**
     * Lenient open: an SQLException is printed and swallowed, so db keeps its earlier value (null
     * on a first call) and isCreated reports false.
     */
    public DBAdapter_Search openDB() {

        try {
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    // ---opens the database---
    public DBAdapter_Search open() throws SQLiteException {
        // Unlike openDB, a failure here propagates to the caller.
        db = DBhelper.getWritableDatabase();
        return this;
    }

    /**
     * Null-checks db before asking whether it is open.
     */
    public boolean isCreated() {

        if (db != null) {
            return db.isOpen();
        } else {
            return false;
        }
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    // ---closes the database---
    public void close() {
        try {
            DBhelper.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    // ---insert records to table---
    public long add(String search_Text, String Table) {
        try {

            ContentValues initialValues = new ContentValues();
            initialValues.put("search_Text", search_Text);
            // "id" is passed as insert's nullColumnHack; the result is the new row id from
            // SQLiteDatabase.insert.
            return db.insert(Table, "id", initialValues);
        } catch (SQLException e) {
            e.printStackTrace();
            // A caught SQLException gives 0 rather than a row id.
            return 0;
        }
    }//---retrieves all the records of the table---

    public Cursor getAllData() {
        String[] columns = {"id", "search_Text"};
        return db.query("adding_list", columns, null, null, null, null, null);
    }

    // ---deletes all records---
    public void clear() {


        db.execSQL("delete from adding_list");
    }

    // ---deletes a particular record---
    public void Delete(String Table, int pos) {

        try {

            // Removes only the row whose id equals pos.
            db.delete(Table, "id=" + pos, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
