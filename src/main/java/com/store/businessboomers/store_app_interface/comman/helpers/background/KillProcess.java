/*
 * Schedules and cancels one wall-clock alarm that broadcasts to ProcessAlarmReceiver. Both methods
 * build their PendingIntent from the same request code and the same explicit receiver Intent. That
 * match is what lets cancelAlarm find and drop the alarm that scheduleAlarm set. Calling
 * scheduleAlarm again with the same pair replaces the pending alarm rather than adding a second
 * one.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.GregorianCalendar;

public class KillProcess {

    /**
     * The alarm fires at now plus 1620 * 1000 ms, which is 1,620,000 ms or 27 minutes. Any
     * exception is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void scheduleAlarm(Context context){

        try {
            AlarmManager alarmManager;

            Long time=new GregorianCalendar().getTimeInMillis()+1620*1000;
            Log.d("HLog",time+"");
            Intent intentAlarm =new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 25172, intentAlarm, PendingIntent.FLAG_IMMUTABLE);
            }else {
                pendingIntent = PendingIntent.getBroadcast(context, 25172, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager  = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);




            // setExactAndAllowWhileIdle exists from API 23 and can fire while the device idles.
            // Older devices fall back to set, which the system may deliver inexactly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (alarmManager != null) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                }

            }else{

                if (alarmManager != null) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * The Intent must match the scheduled one in component and request code for cancel to find it;
     * extras and flags play no part in that match.
     */
    public static void cancelAlarm(Context context) {
        try {
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 25172, new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            }else {

                pendingIntent = PendingIntent.getBroadcast(context, 25172, new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
            }
            AlarmManager alarmManager  = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null)
                alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
