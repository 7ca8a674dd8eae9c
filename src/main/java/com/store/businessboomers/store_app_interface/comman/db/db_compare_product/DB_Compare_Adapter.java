/*
 * Stores the product comparison list in a SQLite database opened through DB_Compare_Helper. The
 * lifecycle works as in the cart adapter: openDB or open must run first, because every read and
 * write uses the db field, which stays null until then, and close releases the helper and the
 * database. Inserts and updates take the table name as an argument, while getAllData,
 * getAllData_EG and clear always use the table "compare". Each row holds prices, rating, size,
 * network status, main taxon and stock fields. Updates and deletes find rows by product_code.
 * add_EG, Update_FG and getAllData_EG behave the same as add, Update and getAllData.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_compare_product;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_Compare_Adapter {
    private DB_Compare_Helper DBhelper;
    Context context;
    /**
     * Null until openDB or open succeeds. Only isCreated guards against null.
     */
    private SQLiteDatabase db;

    public DB_Compare_Adapter(Context ctx) {
        context = ctx;
        DBhelper = new DB_Compare_Helper(context);
    }

    //opne database
    public DB_Compare_Adapter openDB() {
        // The helper caches its database, so both calls return one instance. An open failure is
        // printed instead of thrown, and db keeps its previous value, which is null on the first
        // call, while the method still returns this for chaining.
        try {
            if (null != DBhelper.getWritableDatabase()) {
                db = DBhelper.getWritableDatabase();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    //opne database
    public DB_Compare_Adapter open() throws SQLiteException {
        // Lets an SQLiteException from opening reach the caller.
        db = DBhelper.getWritableDatabase();
        return this;
    }

    //check database created or not
    public boolean isCreated() {
        // Can be called before opening. It returns false when db is unset and after close.
        if (null != db) {
            return db.isOpen();
        } else {
            return false;
        }
    }

    //check database opne or not
    public boolean isOpen() {
        // Throws NullPointerException when called before either open method.
        return db.isOpen();
    }

    //closed database
    public void close() {
        try {
            // After the helper closes, db refers to a closed database, so isOpen reports false
            // until the adapter is reopened.
            DBhelper.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //add the product to the compare list
    public long add(String product_id,
                    String product_code,
                    String product_name,
                    int product_new_price,
                    int product_old_price,
                    String product_image,
                    String product_description,
                    float product_rating,
                    String product_size,
                    boolean net_status,
                    String mainTaxon,
                    String IsSimple,
                    String StockSize,
                    String tablename
                    ) {
        try {
            // The keys must match the compare table's columns. mainTaxon goes to main_taxon. The
            // boolean net_status is bound by SQLite as 1 or 0, and the rating is stored as a
            // float.
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_rating", product_rating);
            values.put("product_size", product_size);
            values.put("net_status", net_status);
            values.put("main_taxon", mainTaxon);
            values.put("IsSimple", IsSimple);
            values.put("StockSize", StockSize);
            // insert returns the new row id, or -1 when SQLite rejects the row, because it handles
            // its own SQL errors. The catch's 0 is seen only if an SQLException escapes.
            return db.insert(tablename, "id", values);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }

    }
    /**
     * Writes the same thirteen columns from the same parameters into the given table, so its rows
     * cannot be told apart from rows written by add.
     */
    public long add_EG(String product_id,
                    String product_code,
                    String product_name,
                    int product_new_price,
                    int product_old_price,
                    String product_image,
                    String product_description,
                    float product_rating,
                    String product_size,
                    boolean net_status,
                    String mainTaxon,
                    String IsSimple,
                    String StockSize,
                    String tablename
    ) {
        try {
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_rating", product_rating);
            values.put("product_size", product_size);
            values.put("net_status", net_status);
            values.put("main_taxon", mainTaxon);
            values.put("IsSimple", IsSimple);
            values.put("StockSize", StockSize);
            return db.insert(tablename, "id", values);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }

    }

    //Update product in the compare list
    public long Update(String product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image,
                       String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon, String IsSimple, String StockSize, String tablename) {
        try {
            // Overwrites all thirteen columns of every row whose product_code matches, and returns
            // how many rows changed. For example, a code that is not present returns 0 and adds
            // nothing.
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_rating", product_rating);
            values.put("product_size", product_size);
            values.put("net_status", net_status);
            values.put("main_taxon", mainTaxon);
            values.put("IsSimple", IsSimple);
            values.put("StockSize", StockSize);
            // A null product_code becomes the text "null" through String.valueOf, so only rows
            // storing that text would match.
            return db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Has the same parameters, columns and row match as Update, and returns the same count.
     */
    public long Update_FG(String product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image,
                       String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon, String IsSimple, String StockSize, String tablename) {
        try {
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_rating", product_rating);
            values.put("product_size", product_size);
            values.put("net_status", net_status);
            values.put("main_taxon", mainTaxon);
            values.put("IsSimple", IsSimple);
            values.put("StockSize", StockSize);
            return db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }


    //Return all the products from the compare list
    public Cursor getAllData() {
        // The array order fixes cursor indexes: id is 0, product_code is 2, product_rating is 8,
        // net_status is 10, main_taxon is 11 and StockSize is 13.
        String[] COLUMNS = new String[]{"id", "product_id", "product_code", "product_name", "product_new_price", "product_old_price",
                                        "product_image", "product_description", "product_rating", "product_size","net_status","main_taxon", "IsSimple", "StockSize"};
        // Always reads the "compare" table, whatever table name was passed to the write methods.
        // The caller must close the returned Cursor.
        Cursor c = db.query("compare", COLUMNS, null, null, null, null, null);
        return c;
    }
    /**
     * Runs the same query over the same columns as getAllData, so both return the same rows in the
     * same index order.
     */
    public Cursor getAllData_EG() {
        String[] COLUMNS = new String[]{"id", "product_id", "product_code", "product_name", "product_new_price", "product_old_price",
                "product_image", "product_description", "product_rating", "product_size","net_status","main_taxon", "IsSimple", "StockSize"};
        Cursor c = db.query("compare", COLUMNS, null, null, null, null, null);
        return c;
    }

    //Update prices of the product in the compare list
    public void Update_price(String product_code, String product_new_price, String product_old_price, String tablename) {
        try {
            // Only product_code and the two price columns are written, and the prices arrive as
            // strings. Rating, size and the stock fields keep their stored values.
            ContentValues values = new ContentValues();
            values.put("product_code", product_code);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //delete all products in the compare list
    public void clear() {
        // Not wrapped in a try block, so an SQL error here reaches the caller, unlike in Delete
        // and Update_price.
        db.execSQL("delete from compare");
    }

    //Delete single product from the compare list
    public void Delete(String tablename, String pos) {
        try {
            // pos is compared with product_code. Every matching row is removed, and no match
            // leaves the table unchanged.
            db.delete(tablename, "product_code=?", new String[]{String.valueOf(pos)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
