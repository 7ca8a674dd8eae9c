package com.store.businessboomers.store_app_interface.comman.helpers;

import android.util.Log;

/**
 * Log helpers with the app's own tag.
 */
public class LogUtils {

    private static final String TAG = ApplicationConstant.TAG;

    public static void LOGE(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
