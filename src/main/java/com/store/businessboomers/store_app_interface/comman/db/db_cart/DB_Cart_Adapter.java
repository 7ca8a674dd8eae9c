/*
 * Stores shopping-cart rows in a SQLite database opened through DB_Cart_Helper. A caller must call
 * openDB or open before anything else, because every read and write goes through the db field,
 * which stays null until then. Writes take the table name as an argument, while getAllData,
 * getAllPrice and clear always use the table "mycart". Rows are located by product_code for
 * updates and deletes. The caller must close each returned Cursor and, when finished, the adapter.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_cart;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_Cart_Adapter {
    private DB_Cart_Helper DBhelper;
    Context context;
    /**
     * Null until openDB or open succeeds. Only isCreated checks it for null; the other methods use
     * it directly.
     */
    private SQLiteDatabase db;

    public DB_Cart_Adapter(Context ctx) {
        context = ctx;
        DBhelper = new DB_Cart_Helper(context);
    }

    //opne database
    public DB_Cart_Adapter openDB() {
        // SQLiteOpenHelper caches the database it opens, so the second getWritableDatabase call
        // returns the same instance. SQLiteException extends SQLException, so an open failure is
        // printed rather than thrown, and db keeps its earlier value, which is null on the first
        // call.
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
    public DB_Cart_Adapter open() throws SQLiteException {
        // Unlike openDB, this lets an open failure reach the caller.
        db = DBhelper.getWritableDatabase();
        return this;
    }

    //check database created or not
    public boolean isCreated() {
        // Can be called before opening. It returns false both when db was never set and after
        // close.
        if (null != db) {
            return db.isOpen();
        } else {
            return false;
        }
    }

    //check database opne or not
    public boolean isOpen() {
        // Throws NullPointerException if neither open method has run yet.
        return db.isOpen();
    }

    //closed database
    public void close() {
        try {
            // The helper closes the database it handed out. After this, db still points to a
            // closed instance, so isOpen returns false until the adapter is opened again.
            DBhelper.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //add the products to the cart
    public long add(String product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image, String product_description, String product_size, String color, int product_total_quantity_price, int quantity, String available_items, String channelCurrency, String tablename) {
        try {

            // The keys must match the cart table's column names. The color parameter is written to
            // the product_color column.
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_size", product_size);
            values.put("product_color", color);
            values.put("product_total_quantity_price", product_total_quantity_price);
            values.put("product_quantity", quantity);
            values.put("available_items", available_items);
            values.put("channelCurrency", channelCurrency);
            // SQLiteDatabase.insert catches its own SQL errors and returns -1, so a failed insert
            // usually reports -1. The catch's 0 is returned only if an SQLException escapes. A
            // successful insert returns the new row id.
            long insertId = db.insert(tablename, "id", values);
            return insertId;

        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //Update product in the cart
    public long Update(String product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image, String product_description, String product_size, String color, int product_total_quantity_price, int quantity, String available_items, String channelCurrency, String tablename) {
        try {

            // Every column is rewritten, product_code included, for each row whose product_code
            // matches.
            ContentValues values = new ContentValues();
            values.put("product_id", product_id);
            values.put("product_code", product_code);
            values.put("product_name", product_name);
            values.put("product_new_price", product_new_price);
            values.put("product_old_price", product_old_price);
            values.put("product_image", product_image);
            values.put("product_description", product_description);
            values.put("product_size", product_size);
            values.put("product_color", color);
            values.put("product_total_quantity_price", product_total_quantity_price);
            values.put("product_quantity", quantity);
            values.put("available_items", available_items);
            values.put("channelCurrency", channelCurrency);
            // Returns the number of rows changed, so a product_code that is not in the table gives
            // 0 and inserts nothing. String.valueOf turns a null code into the text "null", which
            // then matches only rows holding that text.
            return db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //Update quantity of the product in the cart
    public void Update_quantity(String product_code, String quantity_selected, String quantity_total_price, String tablename) {
        try {
            ContentValues values = new ContentValues();
            values.put("product_code", product_code);
            // Only these three columns change, and the other product fields keep their values. The
            // quantity and total are passed as strings.
            values.put("product_quantity", quantity_selected);
            values.put("product_total_quantity_price", quantity_total_price);
            db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //Update quantity of the product in the cart
    public void Single_Update_quantity(String product_code, String quantity_selected, String tablename) {
        try {
            ContentValues values = new ContentValues();
            values.put("product_code", product_code);
            values.put("product_quantity", quantity_selected);
            // Only product_quantity changes, and product_total_quantity_price keeps its old value.
            // For example, raising the quantity from 1 to 3 leaves a stored total that was
            // computed for 1.
            db.update(tablename, values, "product_code=?", new String[]{String.valueOf(product_code)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //Return all the products from the cart
    public Cursor getAllData() {
        // The order of this array fixes the cursor's column indexes: id is 0, product_code is 2,
        // product_total_quantity_price is 10, product_quantity is 11 and channelCurrency is 13.
        String[] COLUMNS = new String[]{"id", "product_id", "product_code", "product_name", "product_new_price", "product_old_price", "product_image", "product_description", "product_size", "product_color", "product_total_quantity_price", "product_quantity", "available_items", "channelCurrency"};
        Cursor c = db.query("mycart", COLUMNS, null, null, null, null, null);
        return c;
    }

    //Return the total prices of all products in the cart
    public Cursor getAllPrice() {
        // The cursor has id at index 0, product_id at 1 and product_total_quantity_price at 2.
        // This method returns one row per cart entry and leaves any summing to the caller.
        String[] priceColumns = {"id", "product_id", "product_total_quantity_price"};
        Cursor c = db.query("mycart", priceColumns, null, null, null, null, null);
        return c;
    }

    //delete all products in the cart
    public void clear() {
        // Not wrapped in a try block, so an SQL error here reaches the caller, unlike in Delete.
        db.execSQL("delete from mycart");
    }

    //Delete single product from the cart
    public void Delete(String tablename, String pos) {
        try {
            // pos is matched against product_code, not a row position. Every row with that code is
            // removed, and a code with no match changes nothing.
            db.delete(tablename, "product_code=?", new String[]{String.valueOf(pos)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
