/*
 * Keeps wishlist product rows keyed by product_code in the database that DB_WishList_Helper
 * provides. A caller constructs the adapter, sets db with openDB or open, and uses the insert,
 * update, read, clear and Delete methods before close. The plain add and Update write the literal
 * texts "IsSimple" and "StockSize" into those columns, while add_EG and Update_FG take them from
 * the caller. Writes go to a table the caller names, while getAllData, getAllData_EG and clear
 * always use "wishlist". Updates and Delete affect every row sharing the given product code.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_wishlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_WishList_Adapter {

    private DB_WishList_Helper DBhelper;
    private SQLiteDatabase db;

    Context context;

    public DB_WishList_Adapter(Context ctx) {
        this.context = ctx;
        DBhelper = new DB_WishList_Helper(context);
    }

    public DB_WishList_Adapter openDB() {
        try {
            // The second call returns the helper's cached database. A failed open is printed and
            // db is left as it was.
            if (DBhelper.getWritableDatabase() != null) {
                db = DBhelper.getWritableDatabase();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    public DB_WishList_Adapter open() throws SQLiteException {
        // Open failures propagate from here.
        db = DBhelper.getWritableDatabase();
        return this;

    }

    public boolean isCreated() {


        if (db != null) {

            // Returns false until a successful open.
            return db.isOpen();

        } else {
            return false;

        }

    }

    public boolean isOpen() {

        // Needs db to be set by open or openDB.
        return db.isOpen();

    }

    public void close() {
        try {
            // The adapter must be reopened before further data calls.
            DBhelper.close();
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();

        }
    }
    /*
     * Insert Data
     * */
    public long add(String product_id, String product_code, String product_name, int product_new_price,
                    int product_old_price, String product_image,
                    String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon,String tablename) {

        // The prices are stored as integers and the rating as a real number. The boolean
        // net_status is bound as 1 or 0. The result is the row id, -1 if insert fails, or 0 from
        // the catch.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_id);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_description", product_description);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_size", product_size);
            initialValues.put("net_status", net_status);
            initialValues.put("main_taxon", mainTaxon);
            // These columns get their own names as literal text, which add_EG replaces with
            // caller-supplied values.
            initialValues.put("IsSimple", "IsSimple");
            initialValues.put("StockSize", "StockSize");

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }
    /*
     * Insert Data
     * */
    public long add_EG(String product_id, String product_code, String product_name, int product_new_price,
                       int product_old_price, String product_image,
                       String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon ,String IsSimple,String StockSize, String tablename) {

        // Same row layout as add, with IsSimple and StockSize taken from the caller.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_id);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_description", product_description);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_size", product_size);
            initialValues.put("net_status", net_status);
            initialValues.put("main_taxon", mainTaxon);
            initialValues.put("IsSimple", IsSimple);
            initialValues.put("StockSize", StockSize);

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }
    /*
     * Update All
     * */
    public long Update(String product_id, String product_code, String product_name, int product_new_price,
                       int product_old_price, String product_image,
                       String product_description, float product_rating, String product_size, boolean net_status,String mainTaxon,String tablename) {

        // Rewrites every column of each row whose product_code matches, including IsSimple and
        // StockSize, which are reset to their literal names. It returns the number of rows
        // changed, which is 0 for no match or an SQLException.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_id);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_description", product_description);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_size", product_size);
            initialValues.put("net_status", net_status);
            initialValues.put("main_taxon", mainTaxon);
            initialValues.put("IsSimple", "IsSimple");
            initialValues.put("StockSize", "StockSize");

            return db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {
            e.printStackTrace();

        }
        return 0;
    }
    /*
     * Update All
     * */
    public long Update_FG(String product_id, String product_code, String product_name, int product_new_price,
                          int product_old_price, String product_image,
                          String product_description, float product_rating, String product_size, boolean net_status,String mainTaxon ,String IsSimple,String StockSize, String tablename) {

        // Same as Update but keeps the caller's IsSimple and StockSize. For example, two wishlist
        // rows with code "W5" both get the new values and the call returns 2.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_id);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_description", product_description);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_size", product_size);
            initialValues.put("net_status", net_status);
            initialValues.put("main_taxon", mainTaxon);
            initialValues.put("IsSimple", IsSimple);
            initialValues.put("StockSize", StockSize);

            return db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * The id is used both as the value written to product_id and as the product_code to match.
     * quantity_selected is not written. For example, ("P7","3","wishlist") sets product_id to "P7"
     * on rows whose code is "P7" and returns their count.
     */
    public long Update_selected(String product_id, String quantity_selected,String tablename) {

        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_id);

            return db.update(tablename, initialValues, "product_code=?", new String[]{String.valueOf(product_id)});

        } catch (SQLException e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * Every wishlist row in table order; the caller closes the cursor.
     */
    public Cursor getAllData() {

        String[] columns = new String[]{"id","product_id", "product_code",
                "product_name", "product_new_price","product_old_price"
                , "product_image", "product_description","product_rating","product_size","net_status","main_taxon"
                ,"IsSimple","StockSize"};
        return db.query("wishlist", columns,
                null, null, null, null, null);
    }
    /**
     * Same columns and query as getAllData.
     */
    public Cursor getAllData_EG() {

        String[] columns = new String[]{"id","product_id", "product_code",
                "product_name", "product_new_price","product_old_price"
                , "product_image", "product_description","product_rating","product_size",
                "net_status","main_taxon", "IsSimple","StockSize"};
        return db.query("wishlist", columns,
                null, null, null, null, null);
    }
    /**
     * Always empties wishlist.
     */
    public void clear(){db.execSQL("delete from wishlist");}

    /**
     * Writes both prices as strings; the code is written back unchanged and selects every matching
     * row.
     */
    public void Update_price(String product_code, String product_new_price, String product_old_price, String tablename) {

        try {

            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);

            db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {

            e.printStackTrace();
        }
    }
    /*
     * Delete wishlist item by code
     * */
    public void Delete(String tablename, String pos) {
        try {
            // pos is matched against product_code, and all rows with that code are removed.
            db.delete(tablename, "product_code=?", new String[]{String.valueOf(pos)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
