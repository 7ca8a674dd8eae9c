/*
 * Schedules and cancels the alarm that broadcasts to AbandonedCartAlarmReceiver after a random
 * delay. Both methods use the same request code and receiver Intent. That lets cancelAlarm match
 * the scheduled alarm, and a second scheduleAlarm call replaces the pending one, so at most one
 * such alarm is outstanding.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.GregorianCalendar;
import java.util.Random;

public class AlarmHelper {

    public static void scheduleAlarm(Context context){
        try {
            AlarmManager alarmManager;
            Random r = new Random();
            // between one and four hours from now
            int randInt=r.nextInt(1+10800000) +3600 * 1000;
            Long time=new GregorianCalendar().getTimeInMillis()+randInt;
            Log.d("HLog",time+"");
            Intent intentAlarm =new Intent(context.getApplicationContext(), AbandonedCartAlarmReceiver.class);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 27072, intentAlarm, PendingIntent.FLAG_IMMUTABLE);
            }else {
                pendingIntent = PendingIntent.getBroadcast(context, 27072, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager  = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            // API 23 and later get an exact alarm that may fire while the device idles; earlier
            // versions use set. Exceptions are printed and swallowed.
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
     * The cancel call matches the alarm only if the request code and the receiver component are
     * the same as in scheduleAlarm.
     */
    public static void cancelAlarm(Context context) {
        try {
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 27072, new Intent(context.getApplicationContext(), AbandonedCartAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            }else {

                pendingIntent = PendingIntent.getBroadcast(context, 27072, new Intent(context.getApplicationContext(), AbandonedCartAlarmReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
            }
            AlarmManager alarmManager  = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null)
                alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
