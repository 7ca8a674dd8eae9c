/*
 * Keeps tag rows with Arabic and English names and a code in the database that DB_Tags_Helper
 * provides. openDB or open must set db before add, getAllData, clear or Delete runs, and close
 * releases it. add and Delete take a table name, while getAllData and clear always use "tags".
 */
package com.store.businessboomers.store_app_interface.comman.db.db_tags;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_Tags_Adapter {

    private DB_Tags_Helper DBhelper;
    private SQLiteDatabase db;

    Context context;

    public DB_Tags_Adapter(Context ctx) {
        this.context = ctx;
        DBhelper = new DB_Tags_Helper(context);
    }

    public DB_Tags_Adapter openDB() {
        try {
            // Failures are printed and db is left as it was, so isCreated stays false after a
            // failed first open.
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    public DB_Tags_Adapter open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;

    }

    public boolean isCreated() {


        if (db != null) {

            return db.isOpen();

        } else {
            return false;

        }

    }

    public boolean isOpen() {

        // Needs a prior open or openDB.
        return db.isOpen();

    }

    public void close() {
        try {
            DBhelper.close();
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();

        }
    }
    /*
     * Insert Data
     * */
    public long add(String name_ar, String name_en, String tag_code, String tablename) {

        // Returns the new row id, -1 if insert fails, or 0 from the catch. Adding the same
        // tag_code twice creates two rows unless the helper's schema forbids it.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("tag_name_Ar", name_ar);
            initialValues.put("tag_name_EN", name_en);
            initialValues.put("tag_code", tag_code);

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }

    public Cursor getAllData() {
        // Every tag row, unfiltered; the caller closes the cursor.
        String[] columns = new String[]{"id", "tag_name_Ar", "tag_name_EN", "tag_code"};
        return db.query("tags", columns,
                null, null, null, null, null);
    }

    /**
     * Deletes every row in tags.
     */
    public void clear(){db.execSQL("delete from tags");}
    /*
     * Delete tag by code
     * */
    public void Delete(String tablename, String pos) {
        try {
            // pos is a tag code, and all rows with that tag_code are removed.
            db.delete(tablename, "tag_code=?", new String[]{String.valueOf(pos)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
