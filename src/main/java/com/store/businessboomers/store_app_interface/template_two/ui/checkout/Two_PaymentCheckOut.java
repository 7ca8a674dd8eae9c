/*
 * Static helpers that send cart items to the SendCartItems endpoint and keep the returned cart id
 * in preferences. Each builds a SendMultiCartItems with the user email, locale, an optional saved
 * flag and the stored cart id. The helpers differ only in their order items: every row of the
 * local cart database, one variant code with a quantity, or one quantity with a list of ids. Each
 * shows a loading dialog, queues the call with the channel currency and branch id, and reports
 * through Two_MethodSuccessSM.InterfaceMethod. A 2xx reply stores the cart id and reports true.
 * 400 and 306 only show a dialog, and any other failure reports false.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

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
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Two_PaymentCheckOut {

    /**
     * The context is ignored. Every method here is static, so no instance is needed to call them.
     */
    public Two_PaymentCheckOut(Context mContext) {

    }

    //----------------------Services-----------------------------------
    public static void SendCartItems(final Context context, final boolean forSave, final Two_MethodSuccessSM callBack) {
        // Sends the whole local cart as order items.
        AlertDialog.Companion.loading((context), context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems items = new SendMultiCartItems();
        // A fixed fallback address is used when no email is stored, so the request always carries
        // one.
        if (preferenceHelper.getEmail() != null) {
            items.setUserEmail(preferenceHelper.getEmail());
        } else {
            items.setUserEmail("store@user.com");
        }
        items.setLocaleCode(preferenceHelper.getlanguage());
        // The saved flag is set to 1 only when forSave is true. Otherwise it is left as
        // SendMultiCartItems sets it.
        if (forSave) {
            items.setSaved(1);
        }
        // A null or empty stored id both become "", so the server receives an empty string instead
        // of a cart id when none has been stored.
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                items.setCartId(preferenceHelper.getCart_ID());
            } else {
                items.setCartId("");
            }
        } else {
            items.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
        // The database must be opened before getAllData. The cursor and adapter are closed once
        // every row has been read.
        adapter.openDB();
        Cursor cursor = adapter.getAllData();

        //Get all products from Database.
        while (cursor.moveToNext()) {
            SendMultiCartItems.OrderItemsBean OrderItemsBean = new SendMultiCartItems.OrderItemsBean();
            // Column 11 holds the quantity as text and column 2 the variant code, so a row with
            // "3" in column 11 gives qty 3. Text that is not a number throws NumberFormatException
            // before any request is sent. An empty cart still sends an empty list.
            OrderItemsBean.setQty(Integer.parseInt(cursor.getString(11)));
            OrderItemsBean.setVariantCode(cursor.getString(2));
            orderItemsBeans.add(OrderItemsBean);
        }
        cursor.close();
        adapter.close();
        items.setOrderItems(orderItemsBeans);

        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
        // The channel currency and branch id from preferences go with the body, so the cart is
        // tied to that currency and branch.
        api.SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), items).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse itemResponse = response.body();
                    if (forSave) {
                        // Both forSave branches do the same thing. A returned cart id of 42 is
                        // stored as "42", so the next call sends that id back.
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    // A 400 reply shows the out-of-stock dialog. The callback is not called on
                    // this path.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        // Any exception from reading or parsing the error body is caught, so the
                        // closed-store dialog appears for every 306 reply, whatever its body
                        // holds. The callback is not called here either.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getString("errors").toString();
                        } catch (Exception e) {
                        }
                        Utils.ErrorMsgDialog(context, "The store is closed now, please check again later", R.style.DialogAnimation, i -> {
                        });
                    } else {
                        // Any other non-2xx code reports false.
                        callBack.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // A network or conversion failure dismisses the dialog and reports false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Sends a single item from the arguments instead of the local database. The email, locale,
     * saved flag and cart id rules are the same as in SendCartItems.
     */
    public static void SendCartItemsFirstTime(final Context context, final String VariantCode, final String Qty, final boolean forSave, final Two_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading((context), context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems items = new SendMultiCartItems();
        if (preferenceHelper.getEmail() != null) {
            items.setUserEmail(preferenceHelper.getEmail());
        } else {
            items.setUserEmail("store@user.com");
        }
        items.setLocaleCode(preferenceHelper.getlanguage());
        if (forSave) {
            items.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                items.setCartId(preferenceHelper.getCart_ID());
            } else {
                items.setCartId("");
            }
        } else {
            items.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean OrderItemsBean = new SendMultiCartItems.OrderItemsBean();
        // Qty "2" becomes 2. Text that is not a number throws before the dialog is dismissed or
        // any request is made.
        OrderItemsBean.setQty(Integer.parseInt(Qty));
        OrderItemsBean.setVariantCode(VariantCode);
        orderItemsBeans.add(OrderItemsBean);
        items.setOrderItems(orderItemsBeans);

        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
        api.SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), items).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse itemResponse = response.body();
                    // The reply is handled the same way as in SendCartItems: store the cart id and
                    // report true.
                    if (forSave) {
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    // 400 and 306 show dialogs without a callback. Other codes report false.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getString("errors").toString();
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
                // Dismisses the dialog and reports false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Sends one order item that carries a quantity and a list of ids instead of a variant code.
     * The request header fields follow the same rules as in the other two methods.
     */
    public static void SendCartItemAddon(final Context context, final ArrayList ArrayOfID, final String Qty, final boolean forSave, final Two_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading((context), context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        SendMultiCartItems items = new SendMultiCartItems();
        if (preferenceHelper.getEmail() != null) {
            items.setUserEmail(preferenceHelper.getEmail());
        } else {
            items.setUserEmail("store@user.com");
        }
        items.setLocaleCode(preferenceHelper.getlanguage());
        if (forSave) {
            items.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                items.setCartId(preferenceHelper.getCart_ID());
            } else {
                items.setCartId("");
            }
        } else {
            items.setCartId("");
        }
        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean OrderItemsBean = new SendMultiCartItems.OrderItemsBean();
        // The quantity is parsed as in SendCartItemsFirstTime. The raw ArrayList is handed to
        // setIds as it is.
        OrderItemsBean.setQty(Integer.parseInt(Qty));
        OrderItemsBean.setIds(ArrayOfID);
        orderItemsBeans.add(OrderItemsBean);
        items.setOrderItems(orderItemsBeans);

        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
        api.SendCartItems(preferenceHelper.getchannelCurrency(), preferenceHelper.getBranchID(), items).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                    SendMultiItemResponse itemResponse = response.body();
                    // On 2xx the cart id is stored and true reported, whatever forSave is.
                    if (forSave) {
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    } else {
                        preferenceHelper.setCart_ID(String.valueOf(itemResponse.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        callBack.InterfaceMethod(true);
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    // The error codes are mapped the same way as in the other two helpers.
                    if (response.code() == 400) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, i -> {
                        });
                    } else if (response.code() == 306) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getString("errors").toString();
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
                // Dismisses the dialog and reports false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }
}
