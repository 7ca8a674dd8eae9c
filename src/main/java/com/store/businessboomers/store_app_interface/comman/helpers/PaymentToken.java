/*
 * Prepares an online payment by chaining three asynchronous Retrofit calls to the payment service:
 * the API key is exchanged for an auth token and merchant profile id, that token registers an
 * order for the cart total, and the order id then obtains a payment token. Each step starts the
 * next only from its success callback, so the order is fixed. The loading dialog opened at the
 * start stays up through the chain and is cancelled either when the payment token is saved or at
 * the first failed, unsuccessful or empty response, which also shows the failure toast.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponseOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponsePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponseToken;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendToken;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentToken {
    /**
     * Shared by the static steps: the order and payment steps each replace it with a new instance,
     * and the payment callback reads it to save the token.
     */
    static PreferenceHelper helper;
    /**
     * Only set by the constructor; the static payment steps use the context passed to them
     * instead.
     */
    Context context;

    public PaymentToken(Context context) {
        this.context = context;
    }

    /**
     * Entry point of the chain. totalMoney must be a whole-number string, because it is parsed
     * with Integer.parseInt inside the first success callback, so a value such as "12.50" throws
     * there rather than here.
     */
    public static void PaymentToken(final Context context, final String totalMoney) {
        AlertDialog.Companion.loading(context,
                context.getString(R.string.loading),
                context.getString(R.string.pleasewait),
                false);

        PaymentAcceptSendToken send_token = new PaymentAcceptSendToken();
        // The first request carries only the API key; the response supplies the auth token and
        // merchant profile used by both later steps.
        send_token.setApi_key("PAYMENT_API_KEY_PLACEHOLDER");

        Call<PaymentAcceptResponseToken> respond_token = DataServiceGenerator.AcceptPayment(ApiInterface.class)
                .acceptToken("application/json", send_token);
        respond_token.enqueue(new Callback<PaymentAcceptResponseToken>() {
            @Override
            public void onResponse(Call<PaymentAcceptResponseToken> call, Response<PaymentAcceptResponseToken> response1) {
                // A non-2xx status and a 2xx with no body are handled the same way: the dialog is
                // closed and the failure toast shown, ending the chain.
                if (response1.isSuccessful()) {
                    if (response1.body() != null) {
                        String tokenID = response1.body().getToken();
                        // The profile id is carried as a string and parsed back to an int when the
                        // order is built.
                        String profile_id = String.valueOf(response1.body().getProfile().getId());
                        SendPaymentOrder(context, tokenID, profile_id, Integer.parseInt(totalMoney));
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentAcceptResponseToken> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void SendPaymentOrder(final Context context, final String tokenID, final String profile_id, int totalMoney2Send) {
        helper = new PreferenceHelper(context);
        String merchant_id = profile_id;
        String auth_token = tokenID;
        // Converts the whole-unit total to the cents value the service expects, e.g. "150" becomes
        // 15000; this int multiplication only fits totals up to 21474836.
        final int amount_cents = totalMoney2Send * 100;


        PaymentAcceptSendOrders send_ordersPayment = new PaymentAcceptSendOrders();
        send_ordersPayment.setAuth_token(auth_token);
        send_ordersPayment.setDelivery_needed("false");
        send_ordersPayment.setMerchant_id(Integer.parseInt(merchant_id));
        send_ordersPayment.setAmount_cents(String.valueOf(amount_cents));
        send_ordersPayment.setCurrency("EGP");
        // The stored cart id must parse as an int; it is sent as the store's own reference for
        // this order.
        send_ordersPayment.setMerchant_order_id(Integer.parseInt(helper.getCart_ID()));

        Gson gson = new Gson();
        // Customer details are kept as a JSON string in preferences and deserialized here to fill
        // the order's user block.
        CustomerDataAddressing userObject = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        PaymentAcceptSendOrders.UserBean userNeeds = new PaymentAcceptSendOrders.UserBean();
        userNeeds.setUsername(userObject.getFirstName());
        userNeeds.setFirst_name(userObject.getFirstName());
        userNeeds.setLast_name(userObject.getLastName());
        userNeeds.setPhone_number(userObject.getPhoneNumber());
        userNeeds.setEmail(userObject.getEmail());
        send_ordersPayment.setUser(userNeeds);

        Call<PaymentAcceptResponseOrders> respond_order = DataServiceGenerator.AcceptPayment(ApiInterface.class)
                .acceptOrder("application/json", send_ordersPayment);
        respond_order.enqueue(new Callback<PaymentAcceptResponseOrders>() {
            @Override
            public void onResponse(Call<PaymentAcceptResponseOrders> call, Response<PaymentAcceptResponseOrders> response2) {
                if (response2.isSuccessful()) {
                    if (response2.body() != null) {
                        int order_ID = response2.body().getId();
                        // The new order id is passed on with the same auth token and the already
                        // converted cents amount, so the payment request matches the order.
                        GetPaymentToken(context, auth_token, profile_id, order_ID, amount_cents);
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentAcceptResponseOrders> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void GetPaymentToken(final Context context, String auth_token, String profile_id,
                                        final int order_ID, final int amount_cents) {
        helper = new PreferenceHelper(context);
        final PaymentAcceptSendPayment send_Payment = new PaymentAcceptSendPayment();
        send_Payment.setAuth_token(auth_token);
        send_Payment.setAmount_cents(String.valueOf(amount_cents));
        send_Payment.setExpiration(36000);
        send_Payment.setOrder_id(String.valueOf(order_ID));
        send_Payment.setCurrency("EGP");

        send_Payment.setIntegration_id(String.valueOf(3869));
        send_Payment.setLock_order_when_paid("false");

        // The customer JSON is read again from preferences, this time to build the billing data
        // block.
        Gson gson = new Gson();
        CustomerDataAddressing userObject = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        PaymentAcceptSendPayment.BillingDataBean userDetailsRequest = new PaymentAcceptSendPayment.BillingDataBean();
        userDetailsRequest.setApartment(userObject.getStreet());
        userDetailsRequest.setEmail(userObject.getEmail());
        userDetailsRequest.setFloor(userObject.getStreet());
        userDetailsRequest.setFirst_name(userObject.getFirstName());
        userDetailsRequest.setLast_name(userObject.getLastName());
        userDetailsRequest.setStreet(userObject.getStreet());
        userDetailsRequest.setBuilding(userObject.getStreet());
        userDetailsRequest.setPhone_number(userObject.getPhoneNumber());
        userDetailsRequest.setCity(userObject.getCity());
        userDetailsRequest.setCountry(userObject.getCountryCode());
        userDetailsRequest.setState(userObject.getCity());

        send_Payment.setBilling_data(userDetailsRequest);

        Call<PaymentAcceptResponsePayment> respond_payment = DataServiceGenerator.AcceptPayment(ApiInterface.class)
                .acceptPayment("application/json", send_Payment);
        respond_payment.enqueue(new Callback<PaymentAcceptResponsePayment>() {
            @Override
            public void onResponse(Call<PaymentAcceptResponsePayment> call, Response<PaymentAcceptResponsePayment> response3) {
                if (response3.isSuccessful()) {
                    if (response3.body() != null) {
                        String payment_token = response3.body().getToken();
                        // The token and the "success" flag are saved before the broadcast is sent,
                        // and the dialog is cancelled last.
                        helper.setPaymentToken(payment_token);
                        helper.setPaymentAPI("success");

                        BroadcastHelper.sendInform(context, "open_payment_onsalesucre-multistore");

                        AlertDialog.Companion.cancelDialog();
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentAcceptResponsePayment> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failedtoPrepPayment), Toast.LENGTH_LONG).show();
            }
        });
    }


}
