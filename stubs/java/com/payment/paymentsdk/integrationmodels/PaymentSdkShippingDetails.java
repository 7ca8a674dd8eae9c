// Stand-in for the PayTabs SDK's PaymentSdkShippingDetails: the customer's shipping contact and address.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkShippingDetails {

    private final String email;

    public PaymentSdkShippingDetails(String city, String countryCode, String email, String name, String phone,
                                     String state, String addressLine, String zip) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
