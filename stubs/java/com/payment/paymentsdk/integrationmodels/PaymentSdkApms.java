// Stand-in for the PayTabs SDK's PaymentSdkApms: the alternative payment methods the app offers.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkApms {
    VALU,
    MEEZA_QR,
    FAWRY
}
