package com.store.businessboomers.store_app_interface.comman.helpers.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Receives the alarm that KillProcess schedules when the app goes to the background. The alarm is
 * cancelled when the app comes back, so reaching here means it stayed in the background for the
 * whole delay: the process is ended, and the next launch starts again from the splash screen.
 */
public class ProcessAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Process.killProcess(Process.myPid());
    }
}
