package com.store.businessboomers.store_app_interface.comman.helpers.fort;

/**
 * Result of a PayFortPayment request, on the main thread. responseType is 444 when the card was
 * paid, 333 when the user cancelled, 555 when the payment failed and 111 when no payment could be
 * started. responseData holds what PayFort answered, or the request when no answer came.
 */
public interface IPaymentRequestCallBack {
    void onPaymentRequestResponse(int responseType, PayFortData responseData);
}
