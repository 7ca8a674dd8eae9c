/*
 * Keeps cart-style rows keyed by product_code through the database that DB_Recent_Helper provides.
 * Its open and close lifecycle matches the other adapters: openDB or open must set db before any
 * data method runs. Inserts, updates and Delete take a table name, while getAllData, getAllPrice
 * and clear always use "mycart". Quantity and total-price updates rewrite only those columns, and
 * Update rewrites the whole row.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_recent_view;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_Recent_Adapter {

    private DB_Recent_Helper DBhelper;
    private SQLiteDatabase db;

    Context context;

    public DB_Recent_Adapter(Context ctx) {
        this.context = ctx;
        DBhelper = new DB_Recent_Helper(context);
    }

    public DB_Recent_Adapter openDB() {
        try {
            // The helper returns its cached database on the second call. An open failure is
            // printed and leaves db unchanged, so isCreated reports false.
            if (DBhelper.getWritableDatabase() != null) {
                db = DBhelper.getWritableDatabase();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    public DB_Recent_Adapter open() throws SQLiteException {
        // Open failures propagate from here.
        db = DBhelper.getWritableDatabase();
        return this;

    }

    public boolean isCreated() {


        if (db != null) {

            // Returns false before the first successful open.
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
            // After this, the adapter must be reopened before any data call.
            DBhelper.close();
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();

        }
    }

    // Insert data
    public long add(String product_code, String product_name, String product_new_price,
                    String product_old_price, String product_image,
                    String product_rating, String quantity, String mainTaxon,String tablename) {

        // The code fills both product_id and product_code, and IsSimple and StockSize are always
        // "true" and "2". getAllData reads neither those columns nor rating or taxon back. The
        // result is the row id, -1 if insert fails, or 0 from the catch.
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("product_id", product_code);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_rating", product_rating);
            initialValues.put("product_quantity", quantity);
            initialValues.put("main_taxon", mainTaxon);
            initialValues.put("IsSimple", "true");
            initialValues.put("StockSize", "2");

            return db.insert(tablename, "id", initialValues);

        } catch (SQLException e) {
            e.printStackTrace();

        }

        return 0;
    }
    /*
     * Update All
     * */
    public long Update(String product_id,String product_code, String product_name, int product_new_price,
                       int product_old_price, String product_image,
                       String product_description, String product_size,String color, int product_total_quantity_price,
                       int quantity, String available_items, String channelCurrency,String tablename) {

        // Prices, total and quantity are ints here, so they are stored as integers. The method
        // returns how many rows matched product_code: for example, two rows with code "A12" give
        // 2, no match gives 0, and SQLException also gives 0.
        try {

            ContentValues initialValues = new ContentValues();


            initialValues.put("product_id", product_id);
            initialValues.put("product_code", product_code);
            initialValues.put("product_name", product_name);
            initialValues.put("product_new_price", product_new_price);
            initialValues.put("product_old_price", product_old_price);
            initialValues.put("product_image", product_image);
            initialValues.put("product_description", product_description);
            initialValues.put("product_size", product_size);
            initialValues.put("product_color", color);
            initialValues.put("product_total_quantity_price", product_total_quantity_price);
            initialValues.put("product_quantity", quantity);
            initialValues.put("available_items", available_items);
            initialValues.put("channelCurrency", channelCurrency);

            int Update = db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

            return Update;

        } catch (SQLException e) {

            e.printStackTrace();

        }
        return 0;
    }
    /*
     * Update per quantity
     * */
    public void Update_quantity(String product_code, String quantity_selected, String quantity_total_price,String tablename) {

        // Only quantity and total price change, and the code is written back as it was. Both
        // values come in as strings and are stored as given.
        try {

            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_quantity", quantity_selected);
            initialValues.put("product_total_quantity_price", quantity_total_price);
            db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {

            e.printStackTrace();

        }
    }
    /**
     * Same as Update_quantity but leaves product_total_quantity_price untouched, so a stored total
     * may no longer match the quantity.
     */
    public void Single_Update_quantity(String product_code, String quantity_selected,String tablename) {

        try {

            ContentValues initialValues = new ContentValues();
            initialValues.put("product_code", product_code);
            initialValues.put("product_quantity", quantity_selected);
            db.update(tablename, initialValues,"product_code=?", new String[]{String.valueOf(product_code)});

        } catch (SQLException e) {

            e.printStackTrace();

        }
    }


    /**
     * Reads all mycart rows in table order; the caller closes the cursor.
     */
    public Cursor getAllData() {

        String[] columns = new String[]{"id", "product_id", "product_code",
                "product_name", "product_new_price", "product_old_price",
                "product_image",
                "product_description","product_size","product_color","product_total_quantity_price","product_quantity","available_items","channelCurrency"};
        return db.query("mycart", columns,
                null, null, null, null, null);
    }

    /**
     * Returns one total per row, and any summing is left to the caller.
     */
    public Cursor getAllPrice() {

        String[] columns = new String[]{"id", "product_id", "product_total_quantity_price"};
        return db.query("mycart", columns,
                null, null, null, null, null);
    }


    public void clear() {

        // Removes every mycart row regardless of the table names passed to other methods.
        db.execSQL("delete from mycart");

    }

    public void Delete( String tablename,String pos) {
        try {
            // pos is matched against product_code, and every row with that code is deleted.
            db.delete(tablename, "product_code=?", new String[]{String.valueOf(pos)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
