// Stand-in for the PayTabs SDK's PaymentSdkTransactionDetails: a finished payment (the stand-in makes none).
package com.payment.paymentsdk.integrationmodels;

/**
 * Nothing sets these fields, so every getter here returns null, unlike the instances the PayTabs
 * SDK fills from the gateway's reply.
 */
public class PaymentSdkTransactionDetails {

    private String cartID;
    private String transactionReference;
    private PaymentSdkShippingDetails shippingDetails;
    private PaymentResult paymentResult;

    public String getCartID() {
        return cartID;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public PaymentSdkShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

    public static class PaymentResult {

        private String responseCode;
        private String responseMessage;
        private String responseStatus;

        public String getResponseCode() {
            return responseCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public String getResponseStatus() {
            return responseStatus;
        }
    }
}
