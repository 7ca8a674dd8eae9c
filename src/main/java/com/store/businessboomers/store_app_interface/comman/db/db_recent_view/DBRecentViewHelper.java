package com.store.businessboomers.store_app_interface.comman.db.db_recent_view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "myrecentview" database for DBRecentViewAdapter. The screens clear the list by
 * deleting this database file by that name. Columns follow the adapter's getAllData array;
 * product_id is read there but never written by the adapter.
 */
public class DBRecentViewHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "myrecentview";
    private static final int DATABASE_VERSION = 1;

    public DBRecentViewHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE myrecentview (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, "
                + "product_code TEXT, product_name TEXT, product_new_price TEXT, product_old_price TEXT, "
                + "product_image TEXT, product_rating TEXT, product_quantity TEXT, main_taxon TEXT, "
                + "IsSimple TEXT, StockSize TEXT)");
    }

    /**
     * The list is a local history only, so an upgrade drops it and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS myrecentview");
        onCreate(db);
    }
}
