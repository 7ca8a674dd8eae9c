package com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that AlarmHelper schedules while the app is in the background, and hands the
 * work to AbandonedCartService, which decides whether to show the abandoned-cart notification.
 */
public class AbandonedCartAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, AbandonedCartService.class));
    }
}
