// Stand-in for the Paymob Accept SDK's ToastMaker: shows a message as a toast.
package com.paymob.acceptsdk;

import android.content.Context;
import android.widget.Toast;

public final class ToastMaker {

    private ToastMaker() {
    }

    public static void displayShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void displayLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
