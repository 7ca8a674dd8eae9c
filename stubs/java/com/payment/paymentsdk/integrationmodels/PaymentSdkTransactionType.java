// Stand-in for the PayTabs SDK's PaymentSdkTransactionType: the kind of transaction requested.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkTransactionType {
    SALE
}
