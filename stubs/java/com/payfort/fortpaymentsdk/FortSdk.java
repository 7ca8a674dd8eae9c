// Stand-in for the PayFort SDK's FortSdk: takes no payment; every request is reported as failed.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * No card screen or gateway is wired in, so registerCallback opens nothing: it posts onFailure to
 * the main thread, after the call has returned, as a real payment's outcome would arrive.
 */
public final class FortSdk {

    private static final FortSdk INSTANCE = new FortSdk();

    public enum ENVIRONMENT {
        PRODUCTION
    }

    private FortSdk() {
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void registerCallback(Activity activity, final FortRequest fortRequest, ENVIRONMENT environment,
                                 int requestCode, FortCallBackManager callBackManager, boolean showLoading,
                                 final FortInterfaces.OnTnxProcessed callback) {
        final Map<String, Object> response = new HashMap<>();
        response.put("response_message", "Card payment is not available in this build");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(fortRequest.getRequestMap(), response));
    }
}
