/*
 * Thin wrappers that build a Toast and show it straight away. Only showErrorToast uses the long
 * duration.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts for any context. Errors stay on screen longer than other messages.
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageId) {
        // The id is resolved through context first, so an unknown resource id throws
        // Resources.NotFoundException before any toast is made.
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showSuccessToast(Context context, String message) {
        // Same duration as showToast; a success toast looks the same as any other short message.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
