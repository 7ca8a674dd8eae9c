// Stand-in for the PayTabs SDK's PaymentSdkActivity: takes no payment; every start reports an error.
package com.payment.paymentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;

/**
 * No payment screen or gateway is wired in. Each start answers unpaid: onError is posted to the
 * main thread, so it arrives after the call returns, as a real payment's outcome would.
 */
public final class PaymentSdkActivity {

    private PaymentSdkActivity() {
    }

    public static void startCardPayment(Activity activity, PaymentSdkConfigurationDetails configData,
                                        CallbackPaymentInterface callback) {
        reportUnpaid(callback);
    }

    public static void startAlternativePaymentMethods(Activity activity, PaymentSdkConfigurationDetails configData,
                                                      CallbackPaymentInterface callback) {
        reportUnpaid(callback);
    }

    private static void reportUnpaid(final CallbackPaymentInterface callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new PaymentSdkError("Card payment is not available in this build")));
    }
}
