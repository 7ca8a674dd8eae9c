package com.store.businessboomers.store_app_interface.comman.db.db_wishlist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "wishlist" database for DB_WishList_Adapter. The wishlist table keeps the columns in
 * the order of the adapter's getAllData array (id 0, product_code 2, net_status 10, StockSize 13).
 */
public class DB_WishList_Helper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "wishlist";
    private static final int DATABASE_VERSION = 1;

    public DB_WishList_Helper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE wishlist (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, product_code TEXT, "
                + "product_name TEXT, product_new_price INTEGER, product_old_price INTEGER, product_image TEXT, "
                + "product_description TEXT, product_rating REAL, product_size TEXT, net_status INTEGER, "
                + "main_taxon TEXT, IsSimple TEXT, StockSize TEXT)");
    }

    /**
     * The wishlist is a local copy only, so an upgrade drops it and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS wishlist");
        onCreate(db);
    }
}
