/*
 * Keeps the view, the host activity and a PreferenceHelper built from that activity, all set in
 * the constructor, so that payment setup such as initStripe can reach them.
 */
package com.store.businessboomers.store_app_interface.comman.components.payment_process;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;

public class PaymentIntegration {

    PaymentIntegrationView view;
    Activity activity;
    private PreferenceHelper helper;

    public PaymentIntegration(PaymentIntegrationView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        helper = new PreferenceHelper(activity);
    }


    public void initStripe(ComponentActivity componentActivity) {

    }

}
