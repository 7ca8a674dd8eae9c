/*
 * Carries only the note; if setNote is never called, note stays null in the body.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of PUT v3/orders/{id}/cancel (ApiInterface.cancelOrder).
 */
public class CancelOrderRequest {

    private String note;

    public void setNote(String note) {
        this.note = note;
    }
}
