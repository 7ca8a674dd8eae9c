/*
 * Sends the cart to the server's SendCartItems endpoint, with the channel currency and branch ID
 * from preferences as extra arguments. SendCartItems builds the item list from every row of the
 * local cart database. SendCartItemsFirstTime sends only the one variant and quantity its caller
 * passes. Both fill email, locale, saved flag and cart ID the same way and show a loading dialog
 * that each outcome closes. On a 2xx reply both store the returned cart ID. Each reports true or
 * false through the One_MethodSuccessSM callback.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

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
import com.store.businessboomers.store_app_interface.template_one.callBack.One_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_PaymentCheckOut {

    /**
     * Set by the constructor; both static methods take their own Context instead.
     */
    private Context context;

    public One_PaymentCheckOut(Context context) {
        this.context = context;
    }


    /**
     * forSave sends setSaved(1); when it is false the saved field keeps the model's default value.
     */
    public static void SendCartItems(Context context, boolean forSave, One_MethodSuccessSM callBack) {

        AlertDialog.Companion.loading(context, context.getString(R.string.loading),context.getString(R.string.pleasewait),false);
        PreferenceHelper helper = new PreferenceHelper(context);

        SendMultiCartItems cartItems = new SendMultiCartItems();

        // With no stored email, a fixed default address is sent so the request always carries one.
        if (helper.getEmail() != null) {
            cartItems.setUserEmail(helper.getEmail());
        } else {
            cartItems.setUserEmail("store@user.com");
        }
        cartItems.setLocaleCode(helper.getlanguage());
        if (forSave) {
            cartItems.setSaved(1);
        }
        // A null stored cart ID and an empty one both send ""; a non-empty one is sent unchanged.
        if (helper.getCart_ID()!=null) {
            if (!helper.getCart_ID().equals("")) {
                cartItems.setCartId(helper.getCart_ID());
            } else {
                cartItems.setCartId("");
            }
        }else {
            cartItems.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> list = new ArrayList<>();
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
        // The database is opened here and closed, along with the cursor, in the finally block
        // below, even if reading a row throws.
        adapter.openDB();

        Cursor res = adapter.getAllData();
        try {
        while (res.moveToNext()) {

            SendMultiCartItems.OrderItemsBean itemsBean = new SendMultiCartItems.OrderItemsBean();
            // Column 11 is read as the quantity text and column 2 as the variant code; for example
            // a row with "3" and "V12" yields qty 3 and variant V12. A quantity that is not a
            // whole number makes parseInt throw NumberFormatException.
            itemsBean.setQty(Integer.parseInt(res.getString(11)));
            itemsBean.setVariantCode(res.getString(2));

            list.add(itemsBean);


        }
        } finally {
            res.close();
            adapter.close();
        }
        cartItems.setOrderItems(list);

        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        // The request is queued asynchronously, so this method returns at once and the caller
        // learns the outcome only through callBack.
        Call<SendMultiItemResponse> call = service.SendCartItems(helper.getchannelCurrency(), helper.getBranchID(), cartItems);
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {

                    PreferenceHelper helper = new PreferenceHelper(context);
                    SendMultiItemResponse result = response.body();
                    // Both branches do the same: store the cart ID the server returned and report
                    // success, whatever forSave was. For example, a returned ID of 57 is stored as
                    // "57".
                    if (forSave) {
                        helper.setCart_ID(String.valueOf(result.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();

                        callBack.InterfaceMethod(true);
                    } else {
                        helper.setCart_ID(String.valueOf(result.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();

                        callBack.InterfaceMethod(true);
                    }
                } else {
                    // A non-2xx reply reports false and leaves the stored cart ID as it was.
                    AlertDialog.Companion.cancelDialog();

                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // Network or conversion failures also close the dialog and report false.
                AlertDialog.Companion.cancelDialog();
                callBack.InterfaceMethod(false);
            }
        });
    }

    /**
     * Qty must be a decimal integer string such as "2"; otherwise parseInt throws before any
     * request is queued.
     */
    public static void SendCartItemsFirstTime(Context context, String VariantCode, String Qty, boolean forSave, One_MethodSuccessSM callBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading),context.getString(R.string.pleasewait),false);
        PreferenceHelper helper = new PreferenceHelper(context);

        SendMultiCartItems cartItems = new SendMultiCartItems();

        if (helper.getEmail() != null) {
            cartItems.setUserEmail(helper.getEmail());
        }else{
            cartItems.setUserEmail("store@user.com");
        }
        cartItems.setLocaleCode(helper.getlanguage());
        if (forSave) {
            cartItems.setSaved(1);
        }
        if (helper.getCart_ID()!=null) {
            if (!helper.getCart_ID().equals("")) {
                cartItems.setCartId(helper.getCart_ID());
            } else {
                cartItems.setCartId("");
            }
        }else {
            cartItems.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> list = new ArrayList<>();
        // The request carries only this single item, not the contents of the local cart database.
        SendMultiCartItems.OrderItemsBean itemsBean = new SendMultiCartItems.OrderItemsBean();
        itemsBean.setQty(Integer.parseInt(Qty));
        itemsBean.setVariantCode(VariantCode);
        list.add(itemsBean);

        cartItems.setOrderItems(list);

        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<SendMultiItemResponse> call = service.SendCartItems(helper.getchannelCurrency(), helper.getBranchID(), cartItems);
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                if (response.isSuccessful()) {

                    PreferenceHelper helper = new PreferenceHelper(context);
                    SendMultiItemResponse result = response.body();
                    if (forSave) {
                        // Handled as in SendCartItems: the returned cart ID is saved whatever
                        // forSave is, and then success is reported.
                        helper.setCart_ID(String.valueOf(result.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();

                        callBack.InterfaceMethod(true);
                    } else {
                        helper.setCart_ID(String.valueOf(result.getResponse().getCartId()));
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
