/*
 * Sends the shopping cart to the server's cart endpoint and stores the cart id it returns, in
 * three forms: every row of the local cart database, one variant with a quantity, or one quantity
 * applied to a list of ids. Each static method builds a SendMultiCartItems from preferences
 * (email, language, stored cart id, saved flag), adds its order items, posts it through
 * ApiInterface with the channel currency and branch id, and reports through MethodSuccessSM. A
 * non-cancellable loading dialog opens before the request and is closed on every response and
 * failure path. The stored cart id in PreferenceHelper is shared state: each call sends it and
 * each successful reply overwrites it.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.content.Context;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCheckOut {
    /**
     * The context is not kept; all work is done by the static methods, which each take their own
     * context.
     */
    public PaymentCheckOut(Context context) {
    }

    /**
     * Sends every row now in the local cart table as an order item; forSave sets saved to 1,
     * otherwise saved is left unset. callBack gets true once the returned cart id is stored, and
     * false on an unmapped HTTP error or a network failure; on codes 400 and 306 it is not called
     * and an error dialog is shown instead.
     */
    public static void SendCartItems(Context context, boolean forSave, MethodSuccessSM callBack) {
        // The last argument false makes the dialog non-cancellable, so it stays up until one of
        // the callback branches below closes it.
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();

        // With no stored email a fixed fallback address is sent in its place.
        if (preferenceHelper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(preferenceHelper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("store@user.com");
        }
        sendMultiCartItems.setLocaleCode(preferenceHelper.getlanguage());
        if (forSave) {
            sendMultiCartItems.setSaved(1);
        }
        // Null and empty stored ids both end up as an empty cartId, e.g. null gives "", "" gives
        // "", and "57" gives "57".
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                sendMultiCartItems.setCartId(preferenceHelper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");

            }
        } else {
            sendMultiCartItems.setCartId("");

        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        int qty;
        String VariantCodeNow;
        //from database
        DB_Cart_Adapter db = new DB_Cart_Adapter(MyApplication.context);
        db.openDB();
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            SendMultiCartItems.OrderItemsBean orderItemsBean = new SendMultiCartItems.OrderItemsBean();
            // Column 11 is read as the quantity text and column 2 as the variant code; a
            // non-numeric quantity makes parseInt throw NumberFormatException before any request
            // is sent.
            qty = Integer.parseInt(cursor.getString(11));
            VariantCodeNow = cursor.getString(2);
            orderItemsBean.setQty(qty);
            orderItemsBean.setVariantCode(VariantCodeNow);
            orderItemsBeans.add(orderItemsBean);

        }
        cursor.close();
        db.close();
        // With an empty cart table the request still goes out, with an empty order list.
        sendMultiCartItems.setOrderItems(orderItemsBeans);


        (DataServiceGenerator.createService(ApiInterface.class)).SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), sendMultiCartItems).enqueue(new Callback<SendMultiItemResponse>() {
            // Retrofit on Android delivers this callback on the main thread, so dialogs can be
            // shown here directly.
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {

                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse Response = response.body();
                    if (forSave) {
                        // The server's cart id replaces the stored one, so later calls of any of
                        // these methods send it back; an id of 57 is stored as "57".
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    }
                } else {
                    // Closed before branching, so every error outcome below removes the loading
                    // dialog.
                    AlertDialog.Companion.cancelDialog();
                    // 400 is shown to the user as out of stock, and callBack is not invoked.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        String errors = "";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errors = jObjError.getString("errors");

                        } catch (Exception e) {
                        }
                        // For 306 the fixed store-closed text is shown, and callBack is not
                        // invoked here either.
                        Utils.ErrorMsgDialog(context, "The store is closed now, please check again later", R.style.DialogAnimation, i -> {
                        });
                    } else {
                        // Any other non-success code reports false to the caller with no dialog.
                        callBack.InterfaceMethod(false);

                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // Network or conversion failure: close the dialog and report false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);

            }
        });

    }

    /**
     * Same request and result flow as SendCartItems, but the order list holds only the variant and
     * quantity passed in rather than the database rows; Qty must be a decimal integer string, e.g.
     * "3" gives a quantity of 3.
     */
    public static void SendCartItemsFirstTime(Context context, String VariantCode, String Qty, boolean forSave, MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();

        if (preferenceHelper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(preferenceHelper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("store@user.com");
        }
        sendMultiCartItems.setLocaleCode(preferenceHelper.getlanguage());
        if (forSave) {
            sendMultiCartItems.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                sendMultiCartItems.setCartId(preferenceHelper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");

            }
        } else {
            sendMultiCartItems.setCartId("");

        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        int qty = Integer.parseInt(Qty);
        String VariantCodeNow = VariantCode;
        SendMultiCartItems.OrderItemsBean orderItemsBean = new SendMultiCartItems.OrderItemsBean();
        orderItemsBean.setQty(qty);
        orderItemsBean.setVariantCode(VariantCodeNow);
        orderItemsBeans.add(orderItemsBean);
        sendMultiCartItems.setOrderItems(orderItemsBeans);


        (DataServiceGenerator.createService(ApiInterface.class)).SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), sendMultiCartItems).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse Response = response.body();
                    if (forSave) {
                        // Same handling as SendCartItems: store the returned cart id, close the
                        // dialog, report true.
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    // Same error mapping: 400 (out of stock) and 306 (store closed) show dialogs
                    // only, while other codes report false.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        String errors = "";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errors = jObjError.getString("errors");

                        } catch (Exception e) {
                        }
                        Utils.ErrorMsgDialog(context, "The store is closed now, please check again later", R.style.DialogAnimation, i -> {
                        });
                    } else {
                        callBack.InterfaceMethod(false);

                    }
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
     * Sends one order item that carries the ids in arrayOfID and the quantity Qty rather than a
     * variant code; the request fields, dialog handling and result mapping match the other two
     * methods.
     */
    public static void SendCartItemAddon(Context context, ArrayList arrayOfID, String Qty, boolean forSave, MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems sendMultiCartItems = new SendMultiCartItems();
        if (preferenceHelper.getEmail() != null) {
            sendMultiCartItems.setUserEmail(preferenceHelper.getEmail());
        } else {
            sendMultiCartItems.setUserEmail("store@user.com");
        }
        sendMultiCartItems.setLocaleCode(preferenceHelper.getlanguage());
        if (forSave) {
            sendMultiCartItems.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                sendMultiCartItems.setCartId(preferenceHelper.getCart_ID());
            } else {
                sendMultiCartItems.setCartId("");

            }
        } else {
            sendMultiCartItems.setCartId("");

        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        int qty = Integer.parseInt(Qty);
        SendMultiCartItems.OrderItemsBean orderItemsBean = new SendMultiCartItems.OrderItemsBean();
        orderItemsBean.setQty(qty);
        // No variant code is set on this item; only the ids list identifies it.
        orderItemsBean.setIds(arrayOfID);
        orderItemsBeans.add(orderItemsBean);
        sendMultiCartItems.setOrderItems(orderItemsBeans);

        (DataServiceGenerator.createService(ApiInterface.class)).SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), sendMultiCartItems).enqueue(new Callback<SendMultiItemResponse>() {

            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse Response = response.body();
                    if (forSave) {
                        // The returned cart id is stored whatever forSave was, then the dialog
                        // closes and true is reported.
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(Response.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);

                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        String errors = "";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errors = jObjError.getString("errors");

                        } catch (Exception e) {
                        }
                        Utils.ErrorMsgDialog(context, "The store is closed now, please check again later", R.style.DialogAnimation, i -> {
                        });
                    } else {
                        callBack.InterfaceMethod(false);

                    }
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
