// Stand-in for hossamscott's BackgroundService RunService: schedules a broadcast some seconds ahead.
package hossamscott.com.github.backgroundservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * call(seconds) sets a one-shot alarm that sends a broadcast with ACTION to this app when the time
 * is up; a later call replaces an earlier one. Nothing in the app listens for it yet.
 */
public class RunService {

    static final String ACTION = "hossamscott.com.github.backgroundservice.RUN";

    private final Context context;

    public RunService(Context context) {
        this.context = context.getApplicationContext();
    }

    public void call(int seconds) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + seconds * 1000L,
                pendingIntent);
    }
}
