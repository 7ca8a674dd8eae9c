/*
 * Stores and reads product rows through the writable SQLite database that DBRecentViewHelper
 * provides. A caller builds the adapter and calls openDB or open to set db. It then uses add,
 * add_EG, Update_price, getAllData or clear, and ends with close. Every data method works on db,
 * so one of the open calls must come first. Inserts and updates write to a table the caller names,
 * while reads and clear always use "myrecentview".
 */
package com.store.businessboomers.store_app_interface.comman.db.db_recent_view;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DBRecentViewAdapter {

    /**
     * Created once in the constructor; it owns the connection that open and openDB take from it.
     */
    private DBRecentViewHelper DBhelper;
    /**
     * Null until openDB or open succeeds. isCreated checks for null; the other methods use db
     * directly.
     */
    private SQLiteDatabase db;

    Context context;

    public DBRecentViewAdapter(Context ctx) {
        this.context = ctx;
        DBhelper = new DBRecentViewHelper(context);
    }

    /**
     * SQLiteOpenHelper keeps the database it opened, so the second getWritableDatabase call
     * returns that same instance. SQLiteException extends SQLException, so a failed open is only
     * printed and db keeps its old value (null on first use). It returns this so calls can chain,
     * as in new DBRecentViewAdapter(ctx).openDB().add(...).
     */
    public DBRecentViewAdapter openDB() {
        try {
            if (DBhelper.getWritableDatabase() != null) {
                db = DBhelper.getWritableDatabase();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Unlike openDB, this lets an open failure reach the caller.
     */
    public DBRecentViewAdapter open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;

    }

    /**
     * Returns false before any successful open, otherwise whether the handle is still open (false
     * after close).
     */
    public boolean isCreated() {


        if (db != null) {

            return db.isOpen();

        } else {
            return false;

        }

    }

    public boolean isOpen() {

        // Needs db to be set by open or openDB first.
        return db.isOpen();

    }

    public void close() {
        try {
            // The helper is closed before the handle; the adapter needs openDB or open again
            // before further use.
            DBhelper.close();
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();

        }
    }
    /**
     * SQLiteDatabase.insert reports failure by returning -1 instead of throwing, so the result is
     * the new row id, -1 on failure, and 0 only from the catch. "id" is the null-column hack,
     * which is used only for an empty row and never applies here.
     */
    public long add(String product_code, String product_name, String product_new_price,
                    String product_old_price, String product_image,
                    String product_rating, String quantity, String mainTaxon,String tablename) {

        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_quantity", quantity);
            initialValues.put("main_taxon", mainTaxon);
            // These two columns get the literal text "IsSimple" and "StockSize", whereas add_EG
            // stores the caller's values.
            initialValues.put("IsSimple", "IsSimple");
            initialValues.put("StockSize", "StockSize");

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }
    /*
     * Insert with explicit IsSimple / StockSize
     * */
    public long add_EG(String product_code, String product_name, String product_new_price,
                       String product_old_price, String product_image,
                       String product_rating, String quantity, String mainTaxon,String IsSimple,String StockSize, String tablename) {

        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_quantity", quantity);
            initialValues.put("main_taxon", mainTaxon);
            initialValues.put("IsSimple", IsSimple);
            initialValues.put("StockSize", StockSize);

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }


    /**
     * Unfiltered and unordered read of every myrecentview row; the caller receives the cursor and
     * is the one to close it.
     */
    public Cursor getAllData() {

        String[] columns = new String[]{"id", "product_id", "product_code",
                "product_name", "product_new_price", "product_old_price",
                "product_image",
                "product_rating","product_quantity","main_taxon",
                "IsSimple", "StockSize"};
        return db.query("myrecentview", columns,
                null, null, null, null, null);
    }
    /**
     * Same columns and query as getAllData.
     */
    public Cursor getAllData_EG() {

        String[] columns = new String[]{"id", "product_id", "product_code",
                "product_name", "product_new_price", "product_old_price",
                "product_image",
                "product_rating","product_quantity","main_taxon",
                "IsSimple", "StockSize"};
        return db.query("myrecentview", columns,
                null, null, null, null, null);
    }

    public void Update_price(String product_code, String product_new_price, String product_old_price,String tablename) {

        try {

            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);

            // Every row with a matching product_code is updated, and the code itself is written
            // back unchanged. String.valueOf turns a null code into the text "null", which matches
            // only rows holding that text.
            db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {

            e.printStackTrace();
        }
    }

    public void clear(){

        // Always empties myrecentview, whatever table add was given.
        db.execSQL("delete from myrecentview");

    }


}
