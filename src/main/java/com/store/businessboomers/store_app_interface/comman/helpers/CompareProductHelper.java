/*
 * Keeps the compare list in a local database and tells listeners how long it is. The two add
 * methods open the adapter and scan every row for a matching product code. They then insert a new
 * row or update the existing one, marking it with type "compare"; delete removes a row by id.
 * After each change the helper reopens the database through Get_DB_ID_Array, counts the rows and
 * broadcasts that count as a string extra named "value". A static flag carries the duplicate
 * result from the scan to the write.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;

import java.util.ArrayList;

public class CompareProductHelper {

    /**
     * Shared by both add methods; each path leaves it false on exit, so the next scan starts from
     * false even when the table is empty and the loop never runs.
     */
    private static boolean exists = false;

    public static void Add_Item_DB(Context context, String  product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon, String isSimple, String stockSize) {
        DB_Compare_Adapter db = new DB_Compare_Adapter(context);
        db.openDB();
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            // Column 2 holds the product code; the loop stops at the first match, so a product
            // already listed is updated rather than inserted again.
            if (product_code.equals(cursor.getString(2))) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }
        cursor.close();
        if (!exists) {
            db.add(product_id,product_code, product_name, product_new_price, product_old_price, product_image, product_description, product_rating, product_size,net_status ,mainTaxon, isSimple, stockSize,"compare");
            db.close();
        } else {
            db.Update(product_id,product_code, product_name, product_new_price, product_old_price, product_image, product_description, product_rating, product_size,net_status,mainTaxon, isSimple, stockSize,"compare");
            db.close();
            exists = false;
        }
        // Get_DB_ID_Array is an instance method, so an instance is built only to call it; the
        // count is read after db.close(), from a fresh open of the database.
        CompareProductHelper zid = new CompareProductHelper();
        String totalItems = String.valueOf(zid.Get_DB_ID_Array(context).size());
        Intent cartUpdateIntent = new Intent("Comparelist");
        cartUpdateIntent.putExtra("value", totalItems);
        BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore", cartUpdateIntent);

    }

    /**
     * Same scan, insert-or-update and broadcast as Add_Item_DB, but writes through the adapter's
     * add_EG and Update_FG methods.
     */
    public static void Add_Item_DB_EG(Context context, String  product_id, String product_code, String product_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String product_size, boolean net_status, String mainTaxon, String isSimple, String stockSize) {
        DB_Compare_Adapter db = new DB_Compare_Adapter(context);
        db.openDB();
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            if (product_code.equals(cursor.getString(2))) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }
        cursor.close();
        if (!exists) {
            db.add_EG(product_id,product_code, product_name, product_new_price, product_old_price, product_image, product_description, product_rating, product_size,net_status ,mainTaxon, isSimple, stockSize,"compare");
            db.close();
        } else {
            db.Update_FG(product_id,product_code, product_name, product_new_price, product_old_price, product_image, product_description, product_rating, product_size,net_status,mainTaxon, isSimple, stockSize,"compare");
            db.close();
            exists = false;
        }
        CompareProductHelper zid = new CompareProductHelper();
        String totalItems = String.valueOf(zid.Get_DB_ID_Array(context).size());
        Intent cartUpdateIntent = new Intent("Comparelist");
        cartUpdateIntent.putExtra("value", totalItems);
        BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore", cartUpdateIntent);

    }

    /**
     * Deletes the row of type "compare" with this id, then broadcasts the new count and,
     * separately, a plain check_compare_list_update notice.
     */
    public static void Delete_Item_DB(Context context, String id) {
        DB_Compare_Adapter db = new DB_Compare_Adapter(context);
        db.openDB();
        db.Delete("compare", id);
        db.close();
        CompareProductHelper zid = new CompareProductHelper();
        String totalItems = String.valueOf(zid.Get_DB_ID_Array(context).size());
        Intent compareUpdateIntent = new Intent("Comparelist");
        compareUpdateIntent.putExtra("value", totalItems);
        BroadcastHelper.sendInform(context, "compare_list_updatesalesucre-multistore", compareUpdateIntent);
        BroadcastHelper.sendInform(context, "check_compare_list_update");
    }

    public ArrayList Get_DB_ID_Array(Context context) {
        ArrayList Item_Array = new ArrayList();
        Item_Array.clear();
        DB_Compare_Adapter db = new DB_Compare_Adapter(context);
        db.openDB();
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            // 8 - 6 gives column 2, the same product-code column the add methods compare against,
            // so the list holds one code per row.
            int id = 8;
            Item_Array.add(cursor.getString(id - 6));
        }
        cursor.close();
        db.close();
        return Item_Array;
    }

}
