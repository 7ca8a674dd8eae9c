// Stand-in for the bug-report SDK's ClientEventReporter: writes client events to the device log.
package com.lorvevio.bug_report.reporting;

import android.content.Context;
import android.util.Log;

/**
 * Nothing leaves the device: each event becomes one warning in the log under TAG.
 */
public final class ClientEventReporter {

    static final String TAG = "ClientEventReporter";

    private static ClientEventReporter instance;

    private ClientEventReporter() {
    }

    public static synchronized ClientEventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ClientEventReporter();
        }
        return instance;
    }

    public void reportClientEvent(Context context, String event, String source, String userId, String firstInstalled) {
        Log.w(TAG, "source: " + source + " user: " + userId + " installed: " + firstInstalled + "\n" + event);
    }
}
