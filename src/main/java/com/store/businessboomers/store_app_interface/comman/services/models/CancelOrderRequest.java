package com.store.businessboomers.store_app_interface.comman.services.models;

public class CancelOrderRequest {

    private String note;

    public void setNote(String note) {
        this.note = note;
    }
}
