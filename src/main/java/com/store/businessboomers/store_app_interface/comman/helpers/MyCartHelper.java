/*
 * Reads and writes cart rows in the local cart database through DB_Cart_Adapter, opening and
 * closing a connection on each call. Adding an item inserts a row, or updates the existing row
 * that has the same parent SKU. Deleting a row broadcasts the given total and a count-update
 * event.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;

import java.util.ArrayList;

public class MyCartHelper {
    /**
     * Shared across calls. Every path of Add_Item_DB leaves it false, which the empty-table case
     * relies on because the scan loop then never sets it.
     */
    private static boolean exists;

    public static void Add_Item_DB(Context context,String productid, String parent_sku,String productname, int
            new_price, int old_price, String productimage, String product_description, String product_size,String product_color,int
                                           quantity_total_price,int product_quantity, String max_productquantity, String currency) {
        DB_Cart_Adapter db_main;
        db_main = new DB_Cart_Adapter(context);
        db_main.openDB();

        Cursor cursor = db_main.getAllData();
        while (cursor.moveToNext()) {
            // Rows are matched by parent_sku in cursor column 2, not by product ID. Adding a
            // second item with the same parent SKU, such as another size, updates that row instead
            // of inserting a new one. parent_sku must not be null.
            if (parent_sku.equals(cursor.getString(2))) {
                exists=true;
                break;
            }
            exists=false;
        }
        cursor.close();

        if (!exists) {
            db_main.add(productid, parent_sku, productname,new_price, old_price, productimage, product_description, product_size,product_color,quantity_total_price,
                    product_quantity,max_productquantity,currency, "mycart");
            db_main.close();
        }else {
            db_main.Update(productid, parent_sku, productname,new_price, old_price, productimage, product_description, product_size,product_color,quantity_total_price,
                    product_quantity,max_productquantity,currency, "mycart");
            db_main.close();
            exists=false;
        }
    }

    /**
     * Collects column 1 of every cart row in cursor order; an empty cart gives an empty list.
     */
    public ArrayList Get_DB_ID_Array(Context context){
        ArrayList<String> db_ids = new ArrayList<String>();
        db_ids.clear();
        DB_Cart_Adapter db_main;
        db_main = new DB_Cart_Adapter(context);
        db_main.openDB();
        Cursor cursor = db_main.getAllData();
        while (cursor.moveToNext()) {
            db_ids.add(cursor.getString(1));
        }
        cursor.close();
        db_main.close();
        return db_ids;
    }

    public static void Delete_Item_DB(Context context,String _id, int total_price) {
        DB_Cart_Adapter db_main;

        db_main = new DB_Cart_Adapter(context);
        db_main.openDB();
        // Deletes the row with this ID from the mycart table, then broadcasts the caller's
        // total_price and a count update. The total is sent as given, not recomputed.
        db_main.Delete("mycart", _id);
        db_main.close();

        Intent intent1 = new Intent("intent to main fragment");
        intent1.putExtra("total_price",total_price);
        BroadcastHelper.sendInform(context,"check_list_cartsalesucre-multistore",intent1);
        BroadcastHelper.sendInform(context,"CountUpdatesalesucre-multistore");
    }
}
