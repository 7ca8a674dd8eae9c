/*
 * Changes the server-side cart named by the cart ID stored in PreferenceHelper. Each static method
 * shows a loading dialog, enqueues a Retrofit call built by ApiClient.createWithoutChannel,
 * cancels the dialog in every callback, and then reports the result to the caller through
 * MethodCallBack with true or false. An HTTP error reply only yields false, while a network
 * failure also shows a toast before reporting false.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodCallBack;
import com.store.businessboomers.store_app_interface.comman.services.models.EmptyResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateCartQuantity;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shopping_Cart {

    Context context;
    public Shopping_Cart(Context context) {
        this.context = context;
    }

    /**
     * Wraps a plain string as a multipart form-data body part.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }



    /**
     * Sets the quantity of one cart line. The quantity travels as a string inside an
     * UpdateCartQuantity JSON body, and item_id is the cart line's ID.
     */
    public static void Update_Item_To_Cart(final Context context, final String item_id, final String quantity, final MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        ApiInterface Apiservies = ApiClient.createWithoutChannel();
        UpdateCartQuantity updateCartQuantity = new UpdateCartQuantity(quantity);
        Call<EmptyResponseModel> call = Apiservies.update_cart_item("application/json",preferenceHelper.getCart_ID(),item_id,updateCartQuantity);
        call.enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                if (response.isSuccessful()){
                    // The dialog is cancelled before the callback runs, so a caller that opens its
                    // own dialog in the callback is not closed by this one.
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                }else{
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_update_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);
            }
        });

    }


    /**
     * Issues the same update_cart_item request as Update_Item_To_Cart, with the add-on line's ID
     * as item_id and the new quantity in the body.
     */
    public static void Update_Addon_To_Cart(final Context context, final String item_id, String quantity, final MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        List<String> customize = new ArrayList<>();
        ApiInterface Apiservies = ApiClient.createWithoutChannel();
        UpdateCartQuantity updateCartQuantity = new UpdateCartQuantity(quantity);
        Call<EmptyResponseModel> call = Apiservies.update_cart_item("application/json",preferenceHelper.getCart_ID(),item_id,updateCartQuantity);
        call.enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                if (response.isSuccessful()){
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                }else{
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_update_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);
            }
        });
    }

    /**
     * Removes one line from the stored cart by its item ID. The caller gets true only for a 2xx
     * reply.
     */
    public static void Delete_Item_From_Cart(final Context context, final String item_id, final MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context,context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        ApiInterface Apiservies = ApiClient.createWithoutChannel();
        Call<EmptyResponseModel> call = Apiservies.delete_cart_item("application/json",preferenceHelper.getCart_ID(),item_id);
        call.enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                if (response.isSuccessful()){
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                }else{
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                // This toast uses the delete-specific message, while both update methods use the
                // update message.
                Toast.makeText(context, context.getString(R.string.failed_to_delete_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);
            }
        });
    }

}
