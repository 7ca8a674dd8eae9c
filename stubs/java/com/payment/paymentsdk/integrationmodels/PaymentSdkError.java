// Stand-in for the PayTabs SDK's PaymentSdkError: why a payment did not go through.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkError {

    private final String msg;

    public PaymentSdkError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
