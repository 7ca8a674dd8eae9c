package com.store.businessboomers.store_app_interface.comman.db.db_cart;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "mycart" database for DB_Cart_Adapter. Its one table, mycart, holds the columns that
 * the adapter writes and reads, in the order of its getAllData array.
 */
public class DB_Cart_Helper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mycart";
    private static final int DATABASE_VERSION = 1;

    public DB_Cart_Helper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mycart (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, product_code TEXT, "
                + "product_name TEXT, product_new_price INTEGER, product_old_price INTEGER, product_image TEXT, "
                + "product_description TEXT, product_size TEXT, product_color TEXT, "
                + "product_total_quantity_price INTEGER, product_quantity INTEGER, available_items TEXT, "
                + "channelCurrency TEXT)");
    }

    /**
     * The cart is a local copy only, so an upgrade drops it and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS mycart");
        onCreate(db);
    }
}
