// Stand-in for the bug-report SDK's Log: writes an error line to the device log.
package com.lorvevio.bug_report;

public final class Log {

    private static final String TAG = "bug_report";

    private Log() {
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
