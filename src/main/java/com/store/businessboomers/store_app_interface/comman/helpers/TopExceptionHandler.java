/*
 * Uncaught-exception handler that turns a crash into a text report and saves it to the activity's
 * private file "stack.trace". It then passes the exception on to whatever default handler was in
 * place when it was constructed.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.Activity;
import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Activity app = null;
    private Thread.UncaughtExceptionHandler defaultUEH;

    public TopExceptionHandler(Activity app) {
        this.app = app;
        // Captured in the constructor, so building this object before installing it makes the
        // final delegation reach the earlier handler rather than this one.
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        StackTraceElement[] arr = e.getStackTrace();
        // The report holds the exception text, one indented line per stack frame, and then only
        // the first-level cause with its frames. Deeper causes are not included.
        String report = e.toString()+"\n\n";
        report += "--------- Stack trace ---------\n\n";
        for (int i=0; i<arr.length; i++) {
            report += "    " + arr[i].toString() + "\n";
        }
        report += "-------------------------------\n\n";

        // Append the cause and its stack trace, if there is one
        Throwable cause = e.getCause();
        if(cause != null) {
            report += "--------- Cause ---------\n\n";
            report += cause.toString() + "\n\n";
            arr = cause.getStackTrace();
            for (int i=0; i<arr.length; i++) {
                report += "    " + arr[i].toString() + "\n";
            }
            report += "-------------------------------\n\n";
        }

        try {
            // MODE_PRIVATE without append replaces the file, so only the most recent crash report
            // is kept.
            FileOutputStream trace = app.openFileOutput("stack.trace",
                    Context.MODE_PRIVATE);
            try {
                trace.write(report.getBytes());
            } finally {
                trace.close();
            }
        } catch(IOException ioe) {
        }

        defaultUEH.uncaughtException(t, e);
    }
}
