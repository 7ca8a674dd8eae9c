package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;


import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.PushTokenShadow;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the drawer (J26), social sign-in (J27), password reset (J28), registering (J29)
 * and signing out (J30), through AcMainSignIn and FrLoginView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushTokenShadow.class, instrumentedPackages = "com.google.firebase.messaging")
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        // Sets up the store the screens read, with "0" passed as StoreHost.signedInStore's
        // argument.
        StoreHost.signedInStore("0");
        // The account that the sign-in, sign-out and password-reset tests use; the register test
        // creates a second one with another e-mail.
        StoreHost.customer("mona@example.com", "secret12");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** The sign-in screen as the drawer's "Sign in" row opens it. */
    private static AcMainSignIn signInFromDrawer(MainActivityView main) throws InterruptedException {
        // Taps the drawer row whose title is the sign-in string; the main screen answers by
        // starting AcMainSignIn, and that intent is what the next line reads.
        Screens.drawer(main, main.getString(R.string.sign_in));
        // getNextStartedActivity also removes the intent from the queue, so later checks for a
        // started activity only see what the sign-in screen itself starts.
        return StoreHost.open(AcMainSignIn.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Shared by the e-mail sign-in, wrong-password and sign-out tests; the click only sends what
     * was typed, so the results are checked by the caller.
     */
    private static void typeCredentials(AcMainSignIn sign, String email, String password) throws InterruptedException {
        ((EditText) sign.findViewById(R.id.autoemail)).setText(email);
        ((EditText) sign.findViewById(R.id.password)).setText(password);
        // Waits 600 ms before clicking, the same wait StandIn.click uses, which its comment ties
        // to the screens' 500 ms double-tap guards.
        Screens.pause(600);
        // performClick runs the button's listener directly, without the touch handling a real tap
        // would go through.
        sign.findViewById(R.id.btnServerLogin).performClick();
    }

    /** J26: e-mail and password sign the customer in and lead back to the main screen. */
    @Test
    public void signInWithEmailAndPassword() throws Exception {
        // Passes null to Screens.main for a plain start of the main screen.
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        typeCredentials(sign, "mona@example.com", "secret12");

        // The login answer arrives later, so the test waits for the sign-in screen to start
        // something before asserting what it started.
        StoreHost.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivityView.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Mona", Screens.prefs().getFirst_Name());
        // A new main screen is opened because the check is that a fresh screen reads the signed-in
        // name into its drawer header.
        MainActivityView main = Screens.main(null);
        StoreHost.waitUntil(() -> ((TextView) main.findViewById(R.id.username)).getText().toString().equals("Mona"), 10000);
    }

    /** J26: a wrong password is refused and the customer stays signed out. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        typeCredentials(sign, "mona@example.com", "not-her-password");

        // Waits for any toast first, then checks its text, so a different toast fails the
        // assertion instead of timing out.
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(sign.getString(R.string.userorpasswordWrong), ShadowToast.getTextOfLatestToast());
        // No started activity means the refused login stayed on the sign-in screen.
        assertNull(shadowOf(sign).getNextStartedActivity());
        // A null or empty user id both count as signed out, because the preferences may hold
        // either before any login.
        assertTrue(Screens.prefs().getUser_ID() == null || Screens.prefs().getUser_ID().isEmpty());
    }

    /** The push service without a token for this device (no network or no Play services). */
    @Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
    public static class NoPushToken {
        /**
         * Replaces the static accessor with an instance built through Shadow.newInstanceOf, so
         * code asking for the push service gets an object without its real setup.
         */
        @Implementation
        protected static FirebaseMessaging getInstance() {
            return Shadow.newInstanceOf(FirebaseMessaging.class);
        }

        /**
         * Hands back a task that has already failed with an IOException, as when the device cannot
         * get a token.
         */
        @Implementation
        protected Task<String> getToken() {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
    }

    /** J26: when the push service gives no token, the sign-in screen still signs the customer in. */
    @Test
    @Config(shadows = NoPushToken.class)
    public void signInWithoutAPushToken() throws Exception {
        // Same path as the e-mail sign-in test; only the push service differs, through the
        // method's @Config.
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        typeCredentials(sign, "mona@example.com", "secret12");

        // Reaching a started activity and the saved first name show that the failed token task did
        // not stop the login.
        StoreHost.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null, 10000);
        assertEquals("Mona", Screens.prefs().getFirst_Name());
    }

    /** J27: the Google button hands over to Google's account picker (Play services, not run here). */
    @Test
    public void googleButtonOpensGoogleSignIn() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        // The view with id button is the Google sign-in button on this screen.
        sign.findViewById(R.id.button).performClick();

        // The Play services picker is never run here; the test only checks that the started intent
        // targets a class in Google's sign-in package.
        Intent google = shadowOf(sign).getNextStartedActivity();
        assertTrue(google.getComponent().getClassName().startsWith("com.google.android.gms.auth.api.signin"));
    }

    /** J27: the Google button asks Google for an ID token made out to the store's server. */
    @Test
    public void googleSignInAsksForAnIdToken() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        sign.findViewById(R.id.button).performClick();

        // The started intent carries a bundle under "config" whose "config" entry is a
        // SignInConfiguration; its zzm() accessor yields the GoogleSignInOptions the screen built.
        Bundle config = shadowOf(sign).getNextStartedActivity().getBundleExtra("config");
        GoogleSignInOptions asked = ((SignInConfiguration) config.getParcelable("config")).zzm();
        assertTrue(asked.isIdTokenRequested());
        // The server client id must equal the app's server_client_id string, so the ID token
        // Google issues is made out to the store's server.
        assertEquals(sign.getString(R.string.server_client_id), asked.getServerClientId());
    }

    /** J28: forgot password sends the reset to a known e-mail. */
    @Test
    public void forgotPasswordSendsTheReset() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        sign.findViewById(R.id.forgot_password).performClick();
        // The forgot-password dialog is the latest one shown after the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("mona@example.com");
        Screens.pause(600);
        dialog.findViewById(R.id.submit).performClick();

        // The dialog closing is taken as the sign that the reset request got an answer; the toast
        // text then tells success from failure.
        StoreHost.waitUntil(() -> !dialog.isShowing(), 10000);
        assertEquals(sign.getString(R.string.passwordrest), ShadowToast.getTextOfLatestToast());
    }

    /** J28: an e-mail with no account is told so. */
    @Test
    public void forgotPasswordForAnUnknownEmail() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        sign.findViewById(R.id.forgot_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("nobody@example.com");
        Screens.pause(600);
        dialog.findViewById(R.id.submit).performClick();

        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(sign.getString(R.string.email_not_exist), ShadowToast.getTextOfLatestToast());
    }

    /** J29: sign up opens the register form; a new account is created and signed in. */
    @Test
    public void registerANewAccount() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        // The sign-up row starts FrRegisterView; idling lets that start be queued before it is
        // read.
        sign.findViewById(R.id.sign_up_layout).performClick();
        StoreHost.idle();
        FrRegisterView register = StoreHost.open(FrRegisterView.class, shadowOf(sign).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Karim");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Samy");
        ((EditText) register.findViewById(R.id.autoemail)).setText("karim@example.com");
        ((EditText) register.findViewById(R.id.etPhone)).setText("01112345678");
        ((EditText) register.findViewById(R.id.etPassord)).setText("secret12");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("secret12");
        ((android.widget.CheckBox) register.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.pause(600);
        register.findViewById(R.id.btnSave).performClick();

        // The new customer's first name reaching the preferences shows the new account was saved
        // as signed in.
        StoreHost.waitUntil(() -> "Karim".equals(Screens.prefs().getFirst_Name()), 10000);
        assertTrue(Screens.prefs().getUser_ID() != null && !Screens.prefs().getUser_ID().isEmpty());
        StoreHost.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10000);
        // After registering, the form's next started activity must be the main screen.
        assertEquals(MainActivityView.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    /** J29: the register form's picture button opens the picture picker; no camera grant needed. */
    @Test
    public void registerPictureButtonOpensThePicker() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        Screens.pause(600);
        sign.findViewById(R.id.sign_up_layout).performClick();
        StoreHost.idle();
        FrRegisterView register = StoreHost.open(FrRegisterView.class, shadowOf(sign).getNextStartedActivity());
        Screens.pause(600);
        // The picture button's result is checked straight away: no permission dialog has to be
        // answered first.
        register.findViewById(R.id.open_gallery).performClick();

        Intent chooser = shadowOf(register).getNextStartedActivity();
        assertNotNull("no picker was opened", chooser);
        // The picker arrives wrapped in a chooser, and the actual request sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The inner request asks for any image type through ACTION_GET_CONTENT.
        assertEquals("image/*", pick.getType());
    }

    /** J30: Sign out from the drawer, once confirmed, signs the customer out. */
    @Test
    public void signOutFromTheDrawer() throws Exception {
        AcMainSignIn sign = signInFromDrawer(Screens.main(null));
        // Signs in first, since signing out needs a signed-in customer.
        typeCredentials(sign, "mona@example.com", "secret12");
        StoreHost.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null, 10000);
        // A fresh main screen, so its drawer shows the sign-out row that only appears once signed
        // in.
        MainActivityView main = Screens.main(null);
        Screens.drawer(main, main.getString(R.string.sign_out));
        // Confirms the sign-out dialog through its tvYes button; without this the customer stays
        // signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        // After sign-out the drawer header falls back to the my_profile text in place of the
        // customer's name.
        StoreHost.waitUntil(() -> ((TextView) main.findViewById(R.id.username)).getText().toString()
                .equals(main.getString(R.string.my_profile)), 10000);
        assertTrue(Screens.prefs().getUser_ID() == null || Screens.prefs().getUser_ID().isEmpty());
    }
}
