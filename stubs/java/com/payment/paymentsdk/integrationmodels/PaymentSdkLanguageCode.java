// Stand-in for the PayTabs SDK's PaymentSdkLanguageCode: the payment screen's language.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkLanguageCode {
    EN
}
