package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;

import java.util.ArrayList;

/**
 * Recently viewed products are stored in DBRecentViewAdapter. Column 2 holds the product URL used
 * for de-duplication, and column 1 holds the id returned by GetDBIDArray.
 */
public class RecentHelper {
    private static boolean exists;

    public static void AddItemDB(Context context, String prod_url, String prod_name,
                                 String prod_price, String prod_old_price, String prod_image,
                                 String prod_rating, String prodOrder, String main_taxon) {
        DBRecentViewAdapter myDb = new DBRecentViewAdapter(context);
        myDb.openDB();
        Cursor result32 = myDb.getAllData();

        // The flag is a static field shared by both add methods, so it is reset before each scan.
        exists = false;
        while (result32.moveToNext()) {
            // A product counts as already viewed when its URL matches an existing row exactly.
            // prod_url must not be null.
            if (prod_url.equals(result32.getString(2))) {
                exists = true;
                break;
            } else
                exists = false;
        }

        if (!exists) {
            myDb.add(prod_url, prod_name, prod_price, prod_old_price, prod_image, prod_rating, prodOrder, main_taxon, "myrecentview");
            myDb.close();
        }

        // Listeners are told to refresh even when nothing was inserted.
        BroadcastHelper.sendInform(context, "check_recent_update");
    }

    /**
     * Same de-duplication as AddItemDB, but stores the extra simple-product and stock fields
     * through add_EG.
     */
    public static void AddItemDB_EG(Context context, String prod_url, String prod_name,
                                    String prod_price, String prod_old_price, String prod_image,
                                    String prod_rating, String prodOrder, String main_taxon, String IsSimple, String stockBad) {
        DBRecentViewAdapter myDb = new DBRecentViewAdapter(context);
        myDb.openDB();
        Cursor result32 = myDb.getAllData();

        exists = false;
        while (result32.moveToNext()) {
            if (prod_url.equals(result32.getString(2))) {
                exists = true;
                break;
            } else
                exists = false;
        }

        if (!exists) {
            myDb.add_EG(prod_url, prod_name, prod_price, prod_old_price, prod_image,
                    prod_rating, prodOrder, main_taxon, IsSimple, stockBad, "myrecentview");
            myDb.close();
        }

        BroadcastHelper.sendInform(context, "check_recent_update");
    }

    /**
     * Returns the column-1 value of every row, in cursor order.
     */
    public ArrayList GetDBIDArray(Context context) {
        ArrayList<String> idsArray = new ArrayList<>();
        idsArray.clear();

        DBRecentViewAdapter myDb = new DBRecentViewAdapter(context);
        myDb.openDB();
        Cursor result32 = myDb.getAllData();

        while (result32.moveToNext()) {
            String id = result32.getString(1);
            idsArray.add(id);
        }
        myDb.close();

        return idsArray;
    }
}
