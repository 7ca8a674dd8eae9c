package com.store.businessboomers.store_app_interface.comman.db.db_compare_product;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "compare" database for DB_Compare_Adapter. The compare table keeps the columns in the
 * order of the adapter's getAllData array, so cursor index 2 is product_code.
 */
public class DB_Compare_Helper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "compare";
    private static final int DATABASE_VERSION = 1;

    public DB_Compare_Helper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE compare (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, product_code TEXT, "
                + "product_name TEXT, product_new_price INTEGER, product_old_price INTEGER, product_image TEXT, "
                + "product_description TEXT, product_rating REAL, product_size TEXT, net_status INTEGER, "
                + "main_taxon TEXT, IsSimple TEXT, StockSize TEXT)");
    }

    /**
     * The compare list is a local copy only, so an upgrade drops it and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS compare");
        onCreate(db);
    }
}
