package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;

/**
 * The in-app event bus. Every screen registers its receiver with
 * context.registerReceiver(receiver, new IntentFilter("@string/bc")) and reads the event name from
 * the extra "@string/mn"; both are literal texts, not resource lookups. An event is a normal
 * broadcast limited to this app's package, so receivers registered as not exported get it too.
 */
public class BroadcastHelper {

    private static final String ACTION = "@string/bc";
    private static final String MESSAGE = "@string/mn";
    /**
     * Extra that carries the one string value of sendInform(context, message, extra).
     */
    private static final String EXTRA = "@string/bc_e";

    public static void sendInform(Context context, String message) {
        sendInform(context, message, new Intent());
    }

    /**
     * Sends the extras of intent along with the event. The intent's own action is replaced by the
     * bus action, so the intent is changed in place.
     */
    public static void sendInform(Context context, String message, Intent intent) {
        intent.setAction(ACTION);
        intent.putExtra(MESSAGE, message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Sends one string value under the extra "@string/bc_e", such as an order as JSON.
     */
    public static void sendInform(Context context, String message, String extra) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA, extra);
        sendInform(context, message, intent);
    }
}
