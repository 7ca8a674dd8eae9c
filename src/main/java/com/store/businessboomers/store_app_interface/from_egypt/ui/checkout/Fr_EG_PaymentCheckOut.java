/*
 * Builds a cart request from stored preferences and posts it to the cart service, then records the
 * cart id the server returns. SendCartItems collects every row of the local cart database, while
 * SendCartItemsFirstTime sends one variant and quantity passed in by the caller. Both open a
 * loading dialog first and send the request asynchronously. On every reply or failure they close
 * that dialog and report true or false through the callback. The stored cart id is sent back on
 * the next call, so successive calls keep working on the same server cart.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.content.Context;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers use the static methods directly, so no instance is needed to send a cart.
 */
public class Fr_EG_PaymentCheckOut {
    private Context context;

    public Fr_EG_PaymentCheckOut(Context context) {
        this.context = context;
    }

    /**
     * Sends the whole local cart. forSave only adds the saved flag to the request, and the
     * callback receives true once the server accepts the cart.
     */
    public static void SendCartItems(final Context context, final boolean forSave, final Fr_EG_MethodSuccessSM callBack) {
        // The loading dialog goes up before any work, and each path in the callbacks below closes
        // it again.
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper Helper = new PreferenceHelper(context);
        final SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        // Without a stored email a fixed fallback address is sent, so the request always carries a
        // user email.
        if (Helper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(Helper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("store@user.com");
        }

        sendMultiCartItems.setLocaleCode(Helper.getlanguage());
        if (forSave)
            sendMultiCartItems.setSaved(1);
        // A null stored id and an empty one both become an empty string, so the request never
        // carries null. A non-empty id continues the cart saved by an earlier successful call.
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) {
                sendMultiCartItems.setCartId(Helper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");
            }
        } else {
            sendMultiCartItems.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> orderItems = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean orderItems1;
        final DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        // Each cursor row becomes one order item, and an empty cart still sends a request with an
        // empty item list. Integer.parseInt throws NumberFormatException if the quantity column is
        // not a whole number, which happens before any request is made and while the loading
        // dialog is showing.
        Cursor Db = db_cart_adapter.getAllData();
        // column 11 holds the quantity, column 2 the variant code
        while (Db.moveToNext()) {
            orderItems1 = new SendMultiCartItems.OrderItemsBean();
            orderItems1.setQty(Integer.parseInt(Db.getString(11)));
            orderItems1.setVariantCode(Db.getString(2));
            orderItems.add(orderItems1);
        }
        // Cursor and adapter are closed before the network call, so the database is not held open
        // while waiting on the server.
        Db.close();
        db_cart_adapter.close();
        sendMultiCartItems.setOrderItems(orderItems);

        ApiInterface dataService = DataServiceGenerator.createService(ApiInterface.class);

        // Currency and branch id from preferences are passed alongside the body.
        Call<SendMultiItemResponse> call = dataService.SendCartItems(Helper.getchannelCurrency(), Helper.getBranchID(), sendMultiCartItems);
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper Helper = new PreferenceHelper(context);
                    SendMultiItemResponse value = response.body();
                    // Both branches store the returned cart id and report success, so forSave
                    // changes only the request and not how the reply is handled. A returned id of
                    // 42, for example, is kept as the string "42" and sent as the cart id next
                    // time.
                    if (forSave) {
                        Helper.setCart_ID(String.valueOf(value.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        Helper.setCart_ID(String.valueOf(value.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }
                } else {
                    // A non-successful HTTP status, like a transport failure in onFailure, reports
                    // false and leaves the previously stored cart id untouched.
                    AlertDialog.Companion.cancelDialog();
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Builds the same request as SendCartItems but with exactly one item taken from the arguments
     * instead of the cart database. For example, VariantCode "V1" and Qty "2" send a single item
     * with quantity 2. Qty must parse as an int, or parseInt throws before the request is sent.
     */
    public static void SendCartItemsFirstTime(final Context context, final String VariantCode, final String Qty, final boolean forSave, final Fr_EG_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper Helper = new PreferenceHelper(context);
        final SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (Helper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(Helper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("store@user.com");
        }

        sendMultiCartItems.setLocaleCode(Helper.getlanguage());
        if (forSave)
            sendMultiCartItems.setSaved(1);
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) {
                sendMultiCartItems.setCartId(Helper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");
            }
        } else {
            sendMultiCartItems.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItems = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean orderItems1;
        orderItems1 = new SendMultiCartItems.OrderItemsBean();
        orderItems1.setQty(Integer.parseInt(Qty));
        orderItems1.setVariantCode(VariantCode);
        orderItems.add(orderItems1);

        sendMultiCartItems.setOrderItems(orderItems);

        ApiInterface dataService = DataServiceGenerator.createService(ApiInterface.class);

        Call<SendMultiItemResponse> call = dataService.SendCartItems(Helper.getchannelCurrency(), Helper.getBranchID(), sendMultiCartItems);
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper Helper = new PreferenceHelper(context);
                    SendMultiItemResponse value = response.body();
                    if (forSave) {
                        Helper.setCart_ID(String.valueOf(value.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        Helper.setCart_ID(String.valueOf(value.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }
}
