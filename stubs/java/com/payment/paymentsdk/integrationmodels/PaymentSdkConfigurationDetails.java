// Stand-in for the PayTabs SDK's PaymentSdkConfigurationDetails: a built payment configuration.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkConfigurationDetails {
}
