/*
 * Takes a PayFortData from checkout to a finished card payment in two stages. requestForPayment
 * runs requestSdkToken on a new thread, which posts a signed SDK_TOKEN request built from the
 * static merchant settings. Back on the main thread, a missing token ends with code 111; otherwise
 * the token is stored in the same PayFortData and startPayment hands the purchase to the SDK. The
 * SDK's cancel, success and failure outcomes pass through answer, which lays PayFort's response
 * over the request before the callback sees it.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.fort;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.payfort.fortpaymentsdk.FortSdk;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Card payment through PayFort. The merchant settings are the static fields, which the checkout
 * fills from the store's payment method before a payment starts. A payment first asks PayFort for
 * an SDK token, signed with the request phrase, then opens the PayFort SDK's card screen; the host
 * activity forwards the SDK's activity result (request code 222) to the FortCallBackManager.
 */
public class PayFortPayment {

    /**
     * Shared by every instance and read at call time, so they must be set before
     * requestForPayment; a null SHA_TYPE or SHA_REQUEST_PHRASE makes signature throw, which ends
     * the payment with 111.
     */
    public static String MERCHANT_IDENTIFIER;
    public static String ACCESS_CODE;
    public static String SHA_TYPE;
    public static String SHA_REQUEST_PHRASE;
    public static String CURRENCY_TYPE;
    public static String LANGUAGE_TYPE;

    private static final String TAG = "PayFortPayment";
    private static final int PAYFORT_REQUEST_CODE = 222;

    private static final int RESPONSE_NOT_STARTED = 111;
    private static final int RESPONSE_CANCEL = 333;
    private static final int RESPONSE_SUCCESS = 444;
    private static final int RESPONSE_FAILURE = 555;

    private final Activity activity;
    private final FortCallBackManager fortCallback;
    private final IPaymentRequestCallBack callBack;

    public PayFortPayment(Activity activity, FortCallBackManager fortCallback, IPaymentRequestCallBack callBack) {
        this.activity = activity;
        this.fortCallback = fortCallback;
        this.callBack = callBack;
    }

    /**
     * Runs the token request off the main thread; every answer comes back on the main thread.
     */
    public void requestForPayment(PayFortData payFortData) {
        // The Handler is bound to the main looper whatever thread calls this, so callBack and
        // startPayment, which touches the activity and the SDK, run on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // A blocking network call, so it must stay off the main thread, where Android refuses
            // network access.
            String sdkToken = requestSdkToken();
            main.post(() -> {
                if (sdkToken == null) {
                    callBack.onPaymentRequestResponse(RESPONSE_NOT_STARTED, payFortData);
                } else {
                    // The token is written into the caller's own object, so startPayment sends it
                    // and answer can fall back to it.
                    payFortData.sdkToken = sdkToken;
                    startPayment(payFortData);
                }
            });
        }).start();
    }

    private void startPayment(PayFortData payFortData) {
        // Keys use PayFort's snake_case names; a null request field goes into the HashMap as a
        // null value.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("command", payFortData.command);
        requestMap.put("customer_email", payFortData.customerEmail);
        requestMap.put("currency", payFortData.currency);
        requestMap.put("amount", payFortData.amount);
        requestMap.put("language", payFortData.language);
        requestMap.put("merchant_reference", payFortData.merchantReference);
        requestMap.put("sdk_token", payFortData.sdkToken);
        FortRequest fortRequest = new FortRequest();
        fortRequest.setRequestMap(requestMap);
        fortRequest.setShowResponsePage(true);
        try {
            // The SDK runs in its production environment; its outcome arrives through fortCallback
            // once the host forwards the activity result.
            FortSdk.getInstance().registerCallback(activity, fortRequest, FortSdk.ENVIRONMENT.PRODUCTION,
                    PAYFORT_REQUEST_CODE, fortCallback, true, new FortInterfaces.OnTnxProcessed() {
                        @Override
                        public void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {
                            // All three outcomes build their data the same way through answer;
                            // only the response code differs.
                            callBack.onPaymentRequestResponse(RESPONSE_CANCEL, answer(payFortData, responseMap));
                        }

                        @Override
                        public void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                            callBack.onPaymentRequestResponse(RESPONSE_SUCCESS, answer(payFortData, fortResponseMap));
                        }

                        @Override
                        public void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                            callBack.onPaymentRequestResponse(RESPONSE_FAILURE, answer(payFortData, fortResponseMap));
                        }
                    });
        } catch (Exception e) {
            // Any exception while opening the SDK is reported with code 111 and the request as it
            // stands, token included.
            Log.e(TAG, "PayFort payment not started", e);
            callBack.onPaymentRequestResponse(RESPONSE_NOT_STARTED, payFortData);
        }
    }

    /**
     * Asks PayFort for the SDK token of this device; null when PayFort gives none.
     */
    private String requestSdkToken() {
        try {
            // The TreeMap keeps the parameters sorted by name, which the signature needs; it also
            // fixes the order of the JSON body.
            Map<String, String> params = new TreeMap<>();
            params.put("service_command", "SDK_TOKEN");
            params.put("access_code", ACCESS_CODE);
            params.put("merchant_identifier", MERCHANT_IDENTIFIER);
            params.put("language", LANGUAGE_TYPE);
            params.put("device_id", FortSdk.getDeviceId(activity));
            JsonObject body = new JsonObject();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addProperty(param.getKey(), param.getValue());
            }
            // The signature is added after the loop, so it is not itself one of the signed
            // parameters.
            body.addProperty("signature", signature(params));
            Request request = new Request.Builder()
                    .url(MyApplication.Payfort_Url + "paymentApi")
                    .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // A non-success status or an empty body counts as no token.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
                // An answer without sdk_token gives null; a JSON null there makes getAsString
                // throw, which the outer catch also turns into null.
                return answer != null && answer.has("sdk_token") ? answer.get("sdk_token").getAsString() : null;
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not JSON or a missing setting, ends in null
            // instead of an exception on the worker thread.
            Log.e(TAG, "No PayFort SDK token", e);
            return null;
        }
    }

    /**
     * The request phrase, then every parameter as name=value sorted by name, then the request
     * phrase again, hashed with SHA_TYPE (such as "SHA-256") and written as lower-case hex.
     */
    private static String signature(Map<String, String> sortedParams) throws Exception {
        // With phrase P and parameters a=1 and b=2, the hashed text is Pa=1b=2P, with no separator
        // between pairs.
        StringBuilder text = new StringBuilder(SHA_REQUEST_PHRASE);
        for (Map.Entry<String, String> param : sortedParams.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue());
        }
        text.append(SHA_REQUEST_PHRASE);
        // An unknown SHA_TYPE makes getInstance throw NoSuchAlgorithmException, which
        // requestSdkToken catches.
        byte[] hash = MessageDigest.getInstance(SHA_TYPE).digest(text.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // %02x keeps leading zeros and treats the byte as unsigned, so 0x0a gives "0a", and a
            // SHA-256 hash always gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static PayFortData answer(PayFortData request, Map<String, Object> responseMap) {
        // Without a response map the request object itself is returned, not a copy.
        if (responseMap == null) {
            return request;
        }
        PayFortData data = new PayFortData();
        // command, currency and language always keep the request's values; amount, email,
        // reference and token take PayFort's value when it is present.
        data.command = request.command;
        data.currency = request.currency;
        data.language = request.language;
        data.amount = text(responseMap, "amount", request.amount);
        data.customerEmail = text(responseMap, "customer_email", request.customerEmail);
        data.merchantReference = text(responseMap, "merchant_reference", request.merchantReference);
        data.sdkToken = text(responseMap, "sdk_token", request.sdkToken);
        // The card and result fields have no request value, so they stay null when PayFort leaves
        // them out.
        data.authorizationCode = text(responseMap, "authorization_code", null);
        data.cardNumber = text(responseMap, "card_number", null);
        data.card_holder_name = text(responseMap, "card_holder_name", null);
        data.customerIp = text(responseMap, "customer_ip", null);
        data.eci = text(responseMap, "eci", null);
        data.expiryDate = text(responseMap, "expiry_date", null);
        data.fortId = text(responseMap, "fort_id", null);
        data.paymentOption = text(responseMap, "payment_option", null);
        data.responseCode = text(responseMap, "response_code", null);
        data.responseMessage = text(responseMap, "response_message", null);
        data.status = text(responseMap, "status", null);
        return data;
    }

    private static String text(Map<String, Object> map, String key, String fallback) {
        Object value = map.get(key);
        // Non-string values become text through String.valueOf, so a numeric amount of 1000
        // becomes "1000".
        return value == null ? fallback : String.valueOf(value);
    }
}
