// Stand-in for the PayTabs SDK's PaymentSdkBillingDetails: the customer's billing contact and address.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkBillingDetails {

    public PaymentSdkBillingDetails(String city, String countryCode, String email, String name, String phone,
                                    String state, String addressLine, String zip) {
    }
}
