package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

import android.content.Context;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Three_PaymentCheckOut {

    /**
     * The context is not kept; all the work is done in static methods, so no instance is needed.
     */
    public Three_PaymentCheckOut(Context ctx) {
    }

    /**
     * Sends every row of the local cart table as an order item. forSave only decides whether the
     * saved flag is set, because both success branches below do the same thing.
     */
    public static void SendCartItems(final Context ctx, final boolean forSave, final Three_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(ctx, ctx.getString(R.string.loading), ctx.getString(R.string.pleasewait), false);
        PreferenceHelper Helper = new PreferenceHelper(ctx);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (Helper.getEmail() != null)
            sendMultiCartItems.setUserEmail(Helper.getEmail());
        else
            sendMultiCartItems.setUserEmail("store@user.com");
        sendMultiCartItems.setLocaleCode(Helper.getlanguage());
        // When forSave is false, setSaved is not called at all, so the field keeps whatever value
        // the bean already holds.
        if (forSave) sendMultiCartItems.setSaved(1);
        // A null cart id and an empty one are both sent as "", so null is never sent. The id the
        // server returns is stored afterwards.
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) sendMultiCartItems.setCartId(Helper.getCart_ID());
            else sendMultiCartItems.setCartId("");

        } else {
            sendMultiCartItems.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> ListItems = new ArrayList<>();
        DB_Cart_Adapter helper = new DB_Cart_Adapter(ctx);
        helper.openDB();
        Cursor cursor = helper.getAllData();
        // The finally block closes both the cursor and the database even if a row fails to parse.
        try {
        while (cursor.moveToNext()) {
            SendMultiCartItems.OrderItemsBean Orders = new SendMultiCartItems.OrderItemsBean();
            // Column 11 is parsed as the integer quantity, so text "2" gives 2 and non-numeric
            // text throws NumberFormatException. Column 2 is sent as the variant code.
            Orders.setQty(Integer.parseInt(cursor.getString(11)));
            Orders.setVariantCode(cursor.getString(2));
            ListItems.add(Orders);
        }
        } finally {
            cursor.close();
            helper.close();
        }
        // Each cart row becomes one item; an empty cart table sends an empty list.
        sendMultiCartItems.setOrderItems(ListItems);
        ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
        // Currency and branch id travel as separate arguments next to the body.
        Call<SendMultiItemResponse> Add = ai.SendCartItems(Helper.getchannelCurrency(), Helper.getBranchID(), sendMultiCartItems);
        Add.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                // isSuccessful covers codes 200 to 299. The returned cart id is stored as text, so
                // 42 becomes "42", before the dialog is cancelled and the callback gets true.
                if (response.isSuccessful()) {
                    PreferenceHelper Helper = new PreferenceHelper(ctx);
                    SendMultiItemResponse SDK = response.body();
                    if (forSave) {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }

                } else {
                    AlertDialog.Companion.cancelDialog();
                    // Out of stock: a dialog is shown, and the callback is not invoked on this
                    // path.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(ctx, ctx.getString(R.string.outofstock), R.style.DialogAnimation, position -> {

                        });
                    } else if (response.code() == 306) {
                        try {
                            new JSONObject(response.errorBody().string()).getString("errors").toString();
                        } catch (Exception e) {

                        }
                        // Any 306 shows this fixed English store-closed message and does not
                        // invoke the callback.
                        Utils.ErrorMsgDialog(ctx, "The store is closed now, please check again later", R.style.DialogAnimation, position -> {

                        });
                    } else {
                        // Every other non-2xx code is reported as false; the dialog was already
                        // cancelled above.
                        callBack.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // Network or conversion failures also cancel the dialog and report false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Builds the same request as SendCartItems but sends one item made from the arguments instead
     * of reading the cart table.
     */
    public static void SendCartItemsFirstTime(final Context ctx, final String VariantCode, final String Qty, final boolean forSave, final Three_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(ctx, ctx.getString(R.string.loading), ctx.getString(R.string.pleasewait), false);
        PreferenceHelper Helper = new PreferenceHelper(ctx);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (Helper.getEmail() != null)
            sendMultiCartItems.setUserEmail(Helper.getEmail());
        else
            sendMultiCartItems.setUserEmail("store@user.com");
        sendMultiCartItems.setLocaleCode(Helper.getlanguage());
        if (forSave) sendMultiCartItems.setSaved(1);
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) sendMultiCartItems.setCartId(Helper.getCart_ID());
            else sendMultiCartItems.setCartId("");

        } else {
            sendMultiCartItems.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> ListItems = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean Orders = new SendMultiCartItems.OrderItemsBean();
        // Qty arrives as text, so "3" becomes 3. Non-numeric text throws here, before any request
        // is sent.
        Orders.setQty(Integer.parseInt(Qty));
        Orders.setVariantCode(VariantCode);
        ListItems.add(Orders);
        sendMultiCartItems.setOrderItems(ListItems);
        ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
        Call<SendMultiItemResponse> Add = ai.SendCartItems(Helper.getchannelCurrency(), Helper.getBranchID(), sendMultiCartItems);
        Add.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper Helper = new PreferenceHelper(ctx);
                    SendMultiItemResponse SDK = response.body();
                    // Both branches store the new cart id, cancel the dialog and report true.
                    if (forSave) {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }

                } else {
                    AlertDialog.Companion.cancelDialog();
                    // Handles error codes just like SendCartItems: 400 and 306 show a dialog with
                    // no callback, and any other code reports false.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(ctx, ctx.getString(R.string.outofstock), R.style.DialogAnimation, position -> {

                        });
                    } else if (response.code() == 306) {
                        try {
                            new JSONObject(response.errorBody().string()).getString("errors").toString();
                        } catch (Exception e) {

                        }
                        Utils.ErrorMsgDialog(ctx, "The store is closed now, please check again later", R.style.DialogAnimation, position -> {

                        });
                    } else {
                        callBack.InterfaceMethod(false);
                    }

                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // A transport failure reports false once the dialog has been cancelled.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Sends one item carrying a list of ids and a quantity, and never sets a variant code.
     * ArrayOfID is a raw ArrayList that is passed to setIds unchanged.
     */
    public static void SendCartItemAddon(final Context ctx, final ArrayList ArrayOfID, final String Qty, final boolean forSave, final Three_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(ctx, ctx.getString(R.string.loading), ctx.getString(R.string.pleasewait), false);
        PreferenceHelper Helper = new PreferenceHelper(ctx);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (Helper.getEmail() != null)
            sendMultiCartItems.setUserEmail(Helper.getEmail());
        else
            sendMultiCartItems.setUserEmail("store@user.com");
        sendMultiCartItems.setLocaleCode(Helper.getlanguage());
        if (forSave) sendMultiCartItems.setSaved(1);
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) sendMultiCartItems.setCartId(Helper.getCart_ID());
            else sendMultiCartItems.setCartId("");

        } else {
            sendMultiCartItems.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> ListItems = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean Orders = new SendMultiCartItems.OrderItemsBean();
        // Qty is parsed the same way as in SendCartItemsFirstTime, so "1" becomes 1.
        Orders.setQty(Integer.parseInt(Qty));
        Orders.setIds(ArrayOfID);
        ListItems.add(Orders);
        sendMultiCartItems.setOrderItems(ListItems);
        ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
        Call<SendMultiItemResponse> Add = ai.SendCartItems(Helper.getchannelCurrency(), Helper.getBranchID(), sendMultiCartItems);
        Add.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper Helper = new PreferenceHelper(ctx);
                    SendMultiItemResponse SDK = response.body();

                    // As in the other two methods, forSave does not change how the response is
                    // handled.
                    if (forSave) {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        Helper.setCart_ID(String.valueOf(SDK.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }

                } else {
                    AlertDialog.Companion.cancelDialog();
                    // A 400 response shows the out-of-stock dialog without invoking the callback.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(ctx, ctx.getString(R.string.outofstock), R.style.DialogAnimation, position -> {

                        });
                    } else if (response.code() == 306) {
                        try {
                            new JSONObject(response.errorBody().string()).getString("errors").toString();
                        } catch (Exception e) {

                        }
                        // A 306 response shows the store-closed message without invoking the
                        // callback.
                        Utils.ErrorMsgDialog(ctx, "The store is closed now, please check again later", R.style.DialogAnimation, position -> {

                        });
                    } else {
                        // Any other non-2xx code is reported as false.
                        callBack.InterfaceMethod(false);
                    }
                }

            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // A failure before any response arrives cancels the dialog and reports false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }
}
