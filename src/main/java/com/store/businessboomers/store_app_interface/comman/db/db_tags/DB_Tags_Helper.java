package com.store.businessboomers.store_app_interface.comman.db.db_tags;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "tags" database for DB_Tags_Adapter: the interest tags the user picked, one row per
 * tag.
 */
public class DB_Tags_Helper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "tags";
    private static final int DATABASE_VERSION = 1;

    public DB_Tags_Helper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tags (id INTEGER PRIMARY KEY AUTOINCREMENT, tag_name_Ar TEXT, tag_name_EN TEXT, "
                + "tag_code TEXT)");
    }

    /**
     * An upgrade drops the stored tags and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tags");
        onCreate(db);
    }
}
