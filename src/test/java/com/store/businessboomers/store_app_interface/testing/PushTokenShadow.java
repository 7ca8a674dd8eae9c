package com.store.businessboomers.store_app_interface.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The phone's push service as Google Play services gives it: FirebaseMessaging hands out this
 * device's token. Robolectric has no Play services and this build no Firebase project, so the
 * sign-in screens, which ask for the token as they open, get it from here.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class PushTokenShadow {

    public static final String TOKEN = "test-device-push-token";

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
