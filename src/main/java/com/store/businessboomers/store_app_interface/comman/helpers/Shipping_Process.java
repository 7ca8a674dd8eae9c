/*
 * Finishes checkout against the backend. Each static method shows a loading dialog, builds a
 * Retrofit request keyed by the cart ID held in PreferenceHelper, and enqueues it. In the callback
 * it cancels the dialog on every path, then reports the outcome. Plain and online completion show
 * a toast on failure, while the PayFort path sends a success or payment_error broadcast that other
 * screens listen for. OrderPayFortCallBack reads the static AcMainPaymentView.dataPayFortResponse,
 * so that object must be filled in before it is called.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.widget.Toast;

import com.payfort.fortpaymentsdk.FortSdk;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlinePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlineResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shipping_Process {

    Context context;
    public Shipping_Process(Context context) {
        this.context = context;
    }
    private static boolean status;

    /**
     * Wraps a plain string as a multipart form-data body part.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    /**
     * Completes a non-online order for the current cart, sending the literal note "note" and the
     * stored cart ID.
     */
    public static void Finish_Order(final Context context) {
        // Shown before the request is enqueued because both callbacks cancel it. Any path that
        // skipped the cancel would leave the dialog on screen.
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);


        ApiInterface Apiservies = DataServiceGenerator.createService(ApiInterface.class);

        Call<FinishResponseModel> call = Apiservies.Complete_order("note",preferenceHelper.getCart_ID());

        call.enqueue(new Callback<FinishResponseModel>() {
            @Override
            public void onResponse(Call<FinishResponseModel> call, Response<FinishResponseModel> response) {
                // Success needs both a 2xx status and exactly 200. For example, a 201 reply passes
                // isSuccessful() but still falls to the failure toast.
                if (response.isSuccessful() && response.code()==200){
                    AlertDialog.Companion.cancelDialog();
                    // Assumes a body on 200 and saves its order number under the preference key
                    // "orderNumber".
                    preferenceHelper.addData("orderNumber" , response.body().getOrderNumber());
                    BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                    // The cart is marked "complete" only on this success path. Failures leave the
                    // stored cart status unchanged.
                    preferenceHelper.setCart_Status("complete");
                }else{
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<FinishResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();

            }
        });

    }


    /**
     * Tells the backend that an online payment for the current cart succeeded. The success flag is
     * fixed to "true" and the cart ID is sent as merchant_order_id.
     */
    public static void Finish_Online_Order(final Context context){

        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        FinishOnlinePayment finishOnlinePayment = new FinishOnlinePayment();
        finishOnlinePayment.setSuccess("true");
        finishOnlinePayment.setMerchant_order_id(preferenceHelper.getCart_ID());

        ApiInterface Apiservies = DataServiceGenerator.createService(ApiInterface.class);

        // The JSON content type is passed as an explicit header argument, not set by the service
        // generator.
        Call<FinishOnlineResponse> call = Apiservies.finishOrder("application/json" , finishOnlinePayment);

        call.enqueue(new Callback<FinishOnlineResponse>() {
            @Override
            public void onResponse(Call<FinishOnlineResponse> call, Response<FinishOnlineResponse> response) {
                // Any 2xx counts here. Unlike Finish_Order, no order number is stored and no cart
                // status is written.
                if (response.isSuccessful()){
                    AlertDialog.Companion.cancelDialog();
                    BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                }else{
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<FinishOnlineResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Forwards the PayFort SDK result to the backend. Most fields are copied from
     * AcMainPaymentView.dataPayFortResponse, while the access code, merchant identifier, language
     * and currency come from PayFortPayment constants.
     */
    public static void OrderPayFortCallBack(final Context context){
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        payfortCallBackModel callBackModel = new payfortCallBackModel();
        callBackModel.setAccessCode(PayFortPayment.ACCESS_CODE);
        callBackModel.setAmount(AcMainPaymentView.dataPayFortResponse.amount);
        callBackModel.setResponseCode(AcMainPaymentView.dataPayFortResponse.responseCode);
        callBackModel.setCardNumber(AcMainPaymentView.dataPayFortResponse.cardNumber);
        callBackModel.setCardHolderName(AcMainPaymentView.dataPayFortResponse.card_holder_name);
        callBackModel.setPaymentOption(AcMainPaymentView.dataPayFortResponse.paymentOption);
        callBackModel.setExpiryDate(AcMainPaymentView.dataPayFortResponse.expiryDate);
        callBackModel.setCustomerIp(AcMainPaymentView.dataPayFortResponse.customerIp);
        callBackModel.setMerchantIdentifier(PayFortPayment.MERCHANT_IDENTIFIER);
        callBackModel.setEci(AcMainPaymentView.dataPayFortResponse.eci);
        callBackModel.setLanguage(PayFortPayment.LANGUAGE_TYPE);
        callBackModel.setFortId(AcMainPaymentView.dataPayFortResponse.fortId);
        // The command is the fixed string "service_command", not a value taken from the SDK
        // response.
        callBackModel.setCommand("service_command");
        callBackModel.setResponseMessage(AcMainPaymentView.dataPayFortResponse.responseMessage);
        callBackModel.setSdkToken(AcMainPaymentView.dataPayFortResponse.sdkToken);
        callBackModel.setAuthorizationCode(AcMainPaymentView.dataPayFortResponse.authorizationCode);
        callBackModel.setMerchantReference(AcMainPaymentView.dataPayFortResponse.merchantReference);
        callBackModel.setCustomerEmail(AcMainPaymentView.dataPayFortResponse.customerEmail);
        callBackModel.setCurrency(PayFortPayment.CURRENCY_TYPE);
        callBackModel.setStatus(AcMainPaymentView.dataPayFortResponse.status);
        // The device ID is read from FortSdk at call time rather than taken from the stored
        // response.
        callBackModel.setDeviceId(FortSdk.getDeviceId(context));

        Call<PayfortLocalResponse> call = apiInterface.payfortCallBackModel("application/json" ,callBackModel );
        call.enqueue(new Callback<PayfortLocalResponse>() {
            @Override
            public void onResponse(Call<PayfortLocalResponse> call, Response<PayfortLocalResponse> response) {
                if (response.isSuccessful()){
                    // Only an exact, case-sensitive "success" status completes the order. For
                    // example, "failure" or "Success" both take the payment-error broadcast.
                    if (response.body().getStatus().equals("success")){
                        AlertDialog.Companion.cancelDialog();
                        // As in Finish_Order, the returned order number is saved under
                        // "orderNumber" before the completion broadcast is sent.
                        preferenceHelper.addData("orderNumber" , response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                    }else{
                        AlertDialog.Companion.cancelDialog();
                        BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                    }
                }else{
                    // An HTTP error is reported the same way as a rejected payment, through a
                    // broadcast instead of a toast.
                    AlertDialog.Companion.cancelDialog();
                    BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                }
            }

            @Override
            public void onFailure(Call<PayfortLocalResponse> call, Throwable t) {
                // Network or parsing failures are reported the same way as a rejected payment.
                AlertDialog.Companion.cancelDialog();
                BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
            }
        });



    }
}
