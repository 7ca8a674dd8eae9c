package com.store.businessboomers.store_app_interface.comman.helpers.version_check;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Same pattern as AlarmHelper and KillProcess, for the version-check alarm with request code
 * 27073. Nothing in the app schedules that alarm any more, so cancelAlarm only removes one that is
 * still pending: FLAG_NO_CREATE makes the lookup return null when there is none.
 */
public class AlarmHelperVersionCheck {

    public static void cancelAlarm(Context context) {
        try {
            Intent intent = new Intent(context.getApplicationContext(), AlarmHelperVersionCheck.class);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 27073, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 27073, intent, PendingIntent.FLAG_NO_CREATE);
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
