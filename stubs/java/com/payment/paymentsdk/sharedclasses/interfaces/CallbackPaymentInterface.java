// Stand-in for the PayTabs SDK's CallbackPaymentInterface: how a payment's outcome reaches the app.
package com.payment.paymentsdk.sharedclasses.interfaces;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;

public interface CallbackPaymentInterface {

    void onError(PaymentSdkError error);

    void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails);

    void onPaymentCancel();
}
