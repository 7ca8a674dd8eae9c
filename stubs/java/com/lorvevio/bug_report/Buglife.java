// Stand-in for the bug-report SDK's Buglife: a local report form, opened by a shake or by showReporter.
package com.lorvevio.bug_report;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form shows the input fields in the order given to setInputFields, over the activity in front.
 * Sending writes the answers, the attributes and the reporter's e-mail to the device log under TAG;
 * nothing is uploaded. With InvocationMethod.SHAKE, a shake opens the form while an activity is in
 * front.
 */
public final class Buglife {

    static final String TAG = "Buglife";
    private static final float SHAKE_G_FORCE = 2.7f;
    private static final long SHAKE_PAUSE_MS = 1000;

    private static ApiIdentity identity;
    private static InvocationMethod invocationMethod;
    private static final Map<String, String> attributes = new LinkedHashMap<>();
    private static final List<InputField> inputFields = new ArrayList<>();
    private static Activity resumedActivity;
    private static long lastShake;

    private static final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0] / SensorManager.GRAVITY_EARTH;
            float y = event.values[1] / SensorManager.GRAVITY_EARTH;
            float z = event.values[2] / SensorManager.GRAVITY_EARTH;
            long now = SystemClock.elapsedRealtime();
            if (Math.sqrt(x * x + y * y + z * z) > SHAKE_G_FORCE && now - lastShake > SHAKE_PAUSE_MS) {
                lastShake = now;
                showReporter();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private Buglife() {
    }

    public static void initWithEmail(Context context, String email) {
        identity = new ApiIdentity.EmailAddress(email);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static void setInvocationMethod(InvocationMethod method) {
        invocationMethod = method;
    }

    public static synchronized void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public static synchronized void setInputFields(InputField... fields) {
        inputFields.clear();
        inputFields.addAll(Arrays.asList(fields));
    }

    /**
     * Opens the report form over the activity in front; does nothing when none is.
     */
    public static void showReporter() {
        final Activity activity = resumedActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<InputField> fields = new ArrayList<>(inputFields);
        final List<View> rows = new ArrayList<>();
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, 0);
        for (InputField field : fields) {
            View row = field.createView(activity);
            rows.add(row);
            form.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(form);
        new AlertDialog.Builder(activity)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    StringBuilder report = new StringBuilder("Bug report");
                    if (identity != null) {
                        report.append(" from ").append(identity.getId());
                    }
                    for (int i = 0; i < fields.size(); i++) {
                        report.append('\n').append(fields.get(i).title).append(": ")
                                .append(fields.get(i).read(rows.get(i)));
                    }
                    synchronized (Buglife.class) {
                        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                            report.append('\n').append(attribute.getKey()).append(": ").append(attribute.getValue());
                        }
                    }
                    Log.i(TAG, report.toString());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Knows the activity in front, and listens for shakes only while there is one.
     */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
            if (invocationMethod == InvocationMethod.SHAKE) {
                SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelerometer != null) {
                    sensors.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (sensors != null) {
                sensors.unregisterListener(shakeListener);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
