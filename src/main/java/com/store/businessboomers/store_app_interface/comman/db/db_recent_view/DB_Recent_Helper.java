package com.store.businessboomers.store_app_interface.comman.db.db_recent_view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of DB_Recent_Adapter. Its table is named mycart, like the cart's, but it lives
 * in its own file: besides the cart columns that the adapter reads and updates, it holds the
 * rating, main_taxon, IsSimple and StockSize columns that the adapter's add writes.
 */
public class DB_Recent_Helper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "recent";
    private static final int DATABASE_VERSION = 1;

    public DB_Recent_Helper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mycart (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, product_code TEXT, "
                + "product_name TEXT, product_new_price INTEGER, product_old_price INTEGER, product_image TEXT, "
                + "product_description TEXT, product_size TEXT, product_color TEXT, "
                + "product_total_quantity_price INTEGER, product_quantity INTEGER, available_items TEXT, "
                + "channelCurrency TEXT, product_rating TEXT, main_taxon TEXT, IsSimple TEXT, StockSize TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS mycart");
        onCreate(db);
    }
}
