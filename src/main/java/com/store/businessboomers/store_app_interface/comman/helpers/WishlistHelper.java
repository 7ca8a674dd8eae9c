/*
 * Keeps a local wishlist through DB_WishList_Adapter. The add methods upsert a row keyed by
 * product code: they scan every row, insert when the code is absent and update when it is present.
 * After every add, update or delete, the code re-queries all rows, counts them, and broadcasts the
 * count as the "value" extra so listeners can refresh a menu badge.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;

import java.util.ArrayList;

public class WishlistHelper {


    /**
     * Shared by both add methods. The scan sets it, and the update branch resets it to false
     * afterward, so on a later call with an empty table, where the loop never runs, it still reads
     * as not found.
     */
    private static boolean exists;
    public static void Add_Item_DB(Context context, String product_id, String product_code ,
                                   String product_name, int product_new_price , int product_old_price,
                                   String product_image, String product_description, float product_rating,
                                   String product_size, boolean net_status, String mainTaxon) {

        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(context);
        db_wishList_adapter.openDB();

        Cursor cursor = db_wishList_adapter.getAllData();

        while (cursor.moveToNext()) {

            // Column 2 holds the product code. The loop stops at the first match, so a code stored
            // twice is found once.
            String id = cursor.getString(2);

            if (product_code.equals(id)) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }

        cursor.close();
        // For example, with codes A and B stored, adding B sets exists to true and updates that
        // row, while adding C leaves it false and inserts a new row tagged "wishlist".
        if (!exists) {
            db_wishList_adapter.add(product_id,product_code,product_name,product_new_price,product_old_price,product_image,product_description,product_rating,product_size,net_status,mainTaxon , "wishlist");

            db_wishList_adapter.close();

        } else if (exists) {
            db_wishList_adapter.Update(product_id,product_code,product_name,product_new_price,product_old_price,product_image,product_description,product_rating,product_size,net_status,mainTaxon , "wishlist");
            db_wishList_adapter.close();
            exists = false;
        }
        // The count comes from a fresh query made after the adapter is closed. It is sent as a
        // string, for example "3" for three rows.
        WishlistHelper main = new WishlistHelper();
        String counter =String.valueOf(main.Get_DB_ID_Array(context).size());
        Intent onload = new Intent("intentwishlist");
        onload.putExtra("value", counter);
        BroadcastHelper.sendInform(context, "menu_wish_list_updatesalesucre-multistore", onload);

    }

    /**
     * Same upsert and broadcast as Add_Item_DB, but it also stores IsSimple and StockSize through
     * add_EG and Update_FG.
     */
    public static void Add_Item_DB_EG(Context context, String product_id, String product_code ,
                                   String product_name, int product_new_price , int product_old_price,
                                   String product_image, String product_description, float product_rating,
                                   String product_size, boolean net_status, String mainTaxon , String IsSimple , String StockSize) {

        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(context);
        db_wishList_adapter.openDB();

        Cursor cursor = db_wishList_adapter.getAllData();

        while (cursor.moveToNext()) {

            String id = cursor.getString(2);

            if (product_code.equals(id)) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }

        cursor.close();
        if (!exists) {
            db_wishList_adapter.add_EG(product_id,product_code,product_name,product_new_price,product_old_price,product_image,product_description,product_rating,product_size,net_status,mainTaxon , IsSimple,StockSize , "wishlist");

            db_wishList_adapter.close();

        } else if (exists) {
            db_wishList_adapter.Update_FG(product_id,product_code,product_name,product_new_price,product_old_price,product_image,product_description,product_rating,product_size,net_status,mainTaxon , IsSimple,StockSize, "wishlist");
            db_wishList_adapter.close();
            exists = false;
        }
        WishlistHelper main = new WishlistHelper();
        String counter =String.valueOf(main.Get_DB_ID_Array(context).size());
        Intent onload = new Intent("intentwishlist");
        onload.putExtra("value", counter);
        BroadcastHelper.sendInform(context, "menu_wish_list_updatesalesucre-multistore", onload);

    }

    /**
     * Deletes the row with this product code under the "wishlist" tag. It then sends the same
     * count broadcast as the add methods, plus a separate "check_list_update" broadcast.
     */
    public static void Delete_Item_DB(Context context, String product_code) {
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(context);
        db_wishList_adapter.openDB();
        db_wishList_adapter.Delete("wishlist", product_code);
        db_wishList_adapter.close();

        WishlistHelper main = new WishlistHelper();
        String counter =String.valueOf(main.Get_DB_ID_Array(context).size());
        Intent onload = new Intent("intentwishlist");
        onload.putExtra("value", counter);
        BroadcastHelper.sendInform(context, "menu_wish_list_updatesalesucre-multistore", onload);
        BroadcastHelper.sendInform(context, "check_list_update");

    }

    /**
     * Opens its own adapter and returns the column-2 value of every row that getAllData yields.
     * Its size is the count used in the wishlist broadcasts.
     */
    public ArrayList Get_DB_ID_Array(Context context) {
        ArrayList id_array = new ArrayList();
        id_array.clear();
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(context);
        db_wishList_adapter.openDB();
        Cursor cursor = db_wishList_adapter.getAllData();
        while (cursor.moveToNext()) {
            String id = cursor.getString(2);

            id_array.add(id);

        }

        cursor.close();
        db_wishList_adapter.close();
        return id_array;
    }
}
