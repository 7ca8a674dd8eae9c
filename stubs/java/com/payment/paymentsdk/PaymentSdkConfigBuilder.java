// Stand-in for the PayTabs SDK's PaymentSdkConfigBuilder: gathers a payment's settings.
package com.payment.paymentsdk;

import com.payment.paymentsdk.integrationmodels.PaymentSdkApms;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType;

import java.util.ArrayList;

/**
 * The stand-in PaymentSdkActivity takes no payment, so the settings are accepted and not kept.
 */
public class PaymentSdkConfigBuilder {

    public PaymentSdkConfigBuilder(String profileId, String serverKey, String clientKey, double amount,
                                   String currencyCode) {
    }

    public PaymentSdkConfigBuilder setCartDescription(String cartDescription) {
        return this;
    }

    public PaymentSdkConfigBuilder setLanguageCode(PaymentSdkLanguageCode languageCode) {
        return this;
    }

    public PaymentSdkConfigBuilder setBillingData(PaymentSdkBillingDetails billingDetails) {
        return this;
    }

    public PaymentSdkConfigBuilder setMerchantCountryCode(String merchantCountryCode) {
        return this;
    }

    public PaymentSdkConfigBuilder setShippingData(PaymentSdkShippingDetails shippingDetails) {
        return this;
    }

    public PaymentSdkConfigBuilder setCartId(String cartId) {
        return this;
    }

    public PaymentSdkConfigBuilder setAlternativePaymentMethods(ArrayList<PaymentSdkApms> alternativePaymentMethods) {
        return this;
    }

    public PaymentSdkConfigBuilder setTransactionType(PaymentSdkTransactionType transactionType) {
        return this;
    }

    public PaymentSdkConfigBuilder showBillingInfo(boolean show) {
        return this;
    }

    public PaymentSdkConfigBuilder showShippingInfo(boolean show) {
        return this;
    }

    public PaymentSdkConfigBuilder forceShippingInfo(boolean force) {
        return this;
    }

    public PaymentSdkConfigBuilder setScreenTitle(String screenTitle) {
        return this;
    }

    /**
     * The details returned carry none of the values given to the constructor or the setters,
     * whereas the PayTabs builder puts them into the configuration it builds for the payment
     * screen.
     */
    public PaymentSdkConfigurationDetails build() {
        return new PaymentSdkConfigurationDetails();
    }
}
