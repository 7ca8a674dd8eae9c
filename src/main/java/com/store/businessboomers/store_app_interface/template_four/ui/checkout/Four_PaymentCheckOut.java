/*
 * Builds a cart-sync request and posts it to the server, in three variants: the whole local cart
 * table, one product with a quantity, or one quantity with a list of add-on ids. Each static
 * method fills the same SendMultiCartItems fields from PreferenceHelper: the email or a fixed
 * placeholder, the language, the saved flag and the stored cart id. It then shows a blocking
 * loading dialog and enqueues the call with the channel currency and branch id. On success the
 * server's cart id is written back to preferences, so later calls reuse it, and the caller's
 * MethodSuccessSM gets true; failures close the dialog and either show an error dialog or report
 * false.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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

public class Four_PaymentCheckOut {


    /**
     * The constructor keeps no state; all work goes through the static methods.
     */
    public Four_PaymentCheckOut(Context context) {

    }

    /**
     * Sends every row of the local cart table as an order item. BeforeLogin only adds the saved
     * flag to the request, since the success path is the same either way. The callback fires
     * asynchronously once the request ends, not before this method returns.
     */
    public static void SendCartItems(Context context, boolean BeforeLogin, MethodSuccessSM methodSuccessSM){
        // The dialog is opened non-cancelable, and every callback path below closes it with
        // cancelDialog before it reports or shows an error.
        AlertDialog.Companion.loading(context,context.getString(R.string.loading),context.getString(R.string.pleasewait),false);
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);

        SendMultiCartItems WebServiceParameters=new SendMultiCartItems();

        // Without a stored email the request still goes out under a fixed placeholder address
        // instead of stopping.
        if (preferenceHelper.getEmail()!=null){
            WebServiceParameters.setUserEmail(preferenceHelper.getEmail());
        }else {
            WebServiceParameters.setUserEmail("store@user.com");
        }



        WebServiceParameters.setLocaleCode(preferenceHelper.getlanguage());
        if (BeforeLogin){
            WebServiceParameters.setSaved(1);
        }
        // A null or an empty stored id both send an empty cart id, and only a non-empty id is
        // reused; for example, a stored "57" is sent as "57".
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                WebServiceParameters.setCartId(preferenceHelper.getCart_ID());
            }
            else {
                WebServiceParameters.setCartId("");
            }
        }
        else {
            WebServiceParameters.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItems=new ArrayList<>();
        // The cart database is opened through the application context rather than the passed one,
        // and it is closed again before the network call starts.
        DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(MyApplication.context);
        db_cart_adapter.openDB();

        Cursor cursor=db_cart_adapter.getAllData();
        while (cursor.moveToNext()){
            SendMultiCartItems.OrderItemsBean Data=new SendMultiCartItems.OrderItemsBean();
            // Column 11 holds the quantity as text and column 2 the variant code. A non-numeric
            // quantity throws NumberFormatException here, before any request is sent. An empty
            // table gives an empty orderItems list, which is still sent.
            Data.setQty(Integer.parseInt(cursor.getString(11)));
            Data.setVariantCode(cursor.getString(2));
            orderItems.add(Data);
        }
        cursor.close();
        db_cart_adapter.close();
        WebServiceParameters.setOrderItems(orderItems);

        // The currency and branch id from preferences are passed as separate arguments alongside
        // the body. Retrofit calls back on the Android main thread, so the dialogs and preference
        // writes below run there.
        DataServiceGenerator.createService(ApiInterface.class).SendCartItems(preferenceHelper.getchannelCurrency(),preferenceHelper.getBranchID(),WebServiceParameters).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {
                // Only a 2xx status reaches this branch. The success path expects a body holding a
                // response object with a cart id.
                if (response.isSuccessful()) {

                    PreferenceHelper preferenceHelper=new PreferenceHelper(context);
                    SendMultiItemResponse body=response.body();


                    if (BeforeLogin){
                        // The returned cart id replaces the stored one, so a numeric id 57 is
                        // saved as "57" and the next call of any of the three methods sends it
                        // back.
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }
                    else {
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }

                }
                else {
                    AlertDialog.Companion.cancelDialog();
                    // Status 400 shows the out-of-stock message and 306 a store-closed message. In
                    // both of those cases MethodSuccessSM is never called, so the caller only
                    // hears about other failure codes.
                    if (response.code()==400 ) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, dialog -> {
                        });
                    }
                    else if (response.code()==306){
                        // The errors field of the error body is read inside a try block whose
                        // exceptions are dropped, so a malformed body still leads to the same
                        // store-closed dialog.
                        try {
                            JSONObject jsonObject=new JSONObject(response.errorBody().string());
                            String Errors=jsonObject.getString("errors").toString();
                        }
                        catch (Exception ex){

                        }
                        Utils.ErrorMsgDialog(context,"The store is closed now, please check again later", R.style.DialogAnimation, dialog -> {
                        });
                    }
                    else {
                        // Any other non-2xx code, such as 500, reports false to the caller without
                        // showing a dialog.
                        methodSuccessSM.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                // Network and conversion failures arrive here instead of in onResponse, and are
                // reported as false.
                AlertDialog.Companion.cancelDialog();
                methodSuccessSM.InterfaceMethod(false);
            }
        });

    }

    /**
     * Sends a single item built from ProductId and Qty instead of reading the cart database, so
     * the local cart table isn't touched. The request fields, the response handling and the stored
     * cart id update match SendCartItems.
     */
    public static void SendCartItemsFirstTime(Context context,String ProductId,String Qty, boolean BeforeLogin, MethodSuccessSM methodSuccessSM){
        AlertDialog.Companion.loading(context,context.getString(R.string.loading),context.getString(R.string.pleasewait),false);
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);

        SendMultiCartItems WebServiceParameters=new SendMultiCartItems();

        if (preferenceHelper.getEmail()!=null){
            WebServiceParameters.setUserEmail(preferenceHelper.getEmail());
        }else {
            WebServiceParameters.setUserEmail("store@user.com");
        }


        WebServiceParameters.setLocaleCode(preferenceHelper.getlanguage());
        if (BeforeLogin){
            WebServiceParameters.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                WebServiceParameters.setCartId(preferenceHelper.getCart_ID());
            }
            else {
                WebServiceParameters.setCartId("");
            }
        }

        else {
            WebServiceParameters.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItems=new ArrayList<>();

        SendMultiCartItems.OrderItemsBean Data=new SendMultiCartItems.OrderItemsBean();
        // Qty must parse as an int, so "3" sends 3 while "" throws before the request is built.
        // ProductId is sent as the variant code.
        Data.setQty(Integer.parseInt(Qty));
        Data.setVariantCode(ProductId);
        orderItems.add(Data);
        WebServiceParameters.setOrderItems(orderItems);

        // Uses the same endpoint and arguments as SendCartItems, so a success again replaces the
        // stored cart id.
        DataServiceGenerator.createService(ApiInterface.class).SendCartItems(preferenceHelper.getchannelCurrency(),preferenceHelper.getBranchID(),WebServiceParameters).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {


                if (response.isSuccessful()) {

                    PreferenceHelper preferenceHelper=new PreferenceHelper(context);
                    SendMultiItemResponse body=response.body();


                    if (BeforeLogin){
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }
                    else {
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }

                }
                else {
                    AlertDialog.Companion.cancelDialog();
                    if (response.code()==400 ) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, dialog -> {
                        });
                    }

                    else if (response.code()==306){
                        try {
                            JSONObject jsonObject=new JSONObject(response.errorBody().string());
                            String Errors=jsonObject.getString("errors").toString();
                        }
                        catch (Exception ex){

                        }
                        Utils.ErrorMsgDialog(context,"The store is closed now, please check again later", R.style.DialogAnimation, dialog -> {
                        });
                    }
                    else {
                        methodSuccessSM.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                methodSuccessSM.InterfaceMethod(false);
            }
        });

    }

    /**
     * Sends one order item that carries a quantity and a list of add-on ids, with no variant code
     * set. ArrayOfbrandAddon is a raw ArrayList, so its element type isn't checked here before it
     * goes to setIds.
     */
    public static void SendCartItemAddon(Context context, ArrayList ArrayOfbrandAddon, String Qty, boolean BeforeLogin, MethodSuccessSM methodSuccessSM){
        AlertDialog.Companion.loading(context,context.getString(R.string.loading),context.getString(R.string.pleasewait),false);
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);

        SendMultiCartItems WebServiceParameters=new SendMultiCartItems();

        if (preferenceHelper.getEmail()!=null){
            WebServiceParameters.setUserEmail(preferenceHelper.getEmail());
        }else {
            WebServiceParameters.setUserEmail("store@user.com");
        }



        WebServiceParameters.setLocaleCode(preferenceHelper.getlanguage());
        if (BeforeLogin){
            WebServiceParameters.setSaved(1);
        }
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                WebServiceParameters.setCartId(preferenceHelper.getCart_ID());
            }
            else {
                WebServiceParameters.setCartId("");
            }
        }
        else {
            WebServiceParameters.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItems=new ArrayList<>();

        SendMultiCartItems.OrderItemsBean Data=new SendMultiCartItems.OrderItemsBean();
        // Qty is parsed the same way as in SendCartItemsFirstTime, and a non-numeric value throws
        // before any request is sent.
        Data.setQty(Integer.parseInt(Qty));
        Data.setIds(ArrayOfbrandAddon);
        orderItems.add(Data);
        WebServiceParameters.setOrderItems(orderItems);

        DataServiceGenerator.createService(ApiInterface.class).SendCartItems(preferenceHelper.getchannelCurrency(),preferenceHelper.getBranchID(),WebServiceParameters).enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {


                if (response.isSuccessful()) {

                    PreferenceHelper preferenceHelper=new PreferenceHelper(context);
                    SendMultiItemResponse body=response.body();


                    if (BeforeLogin){
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }
                    else {
                        preferenceHelper.setCart_ID(String.valueOf(body.getResponse().getCartId()));
                        AlertDialog.Companion.cancelDialog();
                        methodSuccessSM.InterfaceMethod(true);
                    }

                }

                else {
                    // As in the other two methods, 400 and 306 show a dialog without calling back,
                    // and any other code reports false.
                    AlertDialog.Companion.cancelDialog();
                    if (response.code()==400 ) {
                        Utils.ErrorMsgDialog(context, context.getString(R.string.outofstock), R.style.DialogAnimation, dialog -> {
                        });
                    }

                    else if (response.code()==306){
                        try {
                            JSONObject jsonObject=new JSONObject(response.errorBody().string());
                            String Errors=jsonObject.getString("errors").toString();

                        }
                        catch (Exception ex){

                        }
                        Utils.ErrorMsgDialog(context,"The store is closed now, please check again later", R.style.DialogAnimation, dialog -> {
                        });
                    }
                    else {
                        methodSuccessSM.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                methodSuccessSM.InterfaceMethod(false);
            }
        });

    }


}
