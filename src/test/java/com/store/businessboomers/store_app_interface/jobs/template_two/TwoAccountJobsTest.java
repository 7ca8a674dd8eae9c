/*
 * Runs template two's account jobs: password sign-in, Google sign-in, forgotten password and
 * sign-up. Tests that need an existing account seed it with customer first. Each test then drives
 * the sign-in or register screen through the TwoScreens helpers. Success means another screen is
 * started and the session fields in helper are set. Server replies arrive asynchronously, so each
 * test waits up to WAIT for a started activity or a toast.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** T17, T19, T20: sign in, forgotten password, sign up. */
public class TwoAccountJobsTest extends TwoScreens {

    /** T17: a signed-out user taps the profile tab, signs in and is back home as that customer. */
    @Test
    public void signInFromProfileTab() throws Exception {
        // customer returns the new account's id, which must later match the signed-in user ID.
        String id = customer("sara@mail.example", "secret12", "Sara", "Nabil");
        Two_AcMainSignIn signIn = openSignIn();
        type(signIn, R.id.autoemail, "sara@mail.example");
        type(signIn, R.id.password, "secret12");
        tap(signIn.findViewById(R.id.btnServerLogin));
        // peekNextStartedActivity only looks at the queue without taking the intent, so
        // nextStarted on the next line still sees it.
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, WAIT);
        assertEquals(Two_MainActivityView.class.getName(), nextStarted(signIn).getComponent().getClassName());
        assertEquals(id, helper.getUser_ID());
        assertEquals("sara@mail.example", helper.getEmail());
    }

    /** T17: a Google account whose name is one word signs in and is back home as that customer. */
    @Test
    public void googleSignInWithAOneWordName() throws Exception {
        String id = customer("sara@mail.example", "secret12", "Sara", "Nabil");
        Two_AcMainSignIn signIn = openSignIn();
        tap(signIn.findViewById(R.id.button));
        // The tap starts the Google sign-in picker, and its intent is kept so a result can be sent
        // back for it.
        Intent picker = nextStarted(signIn);
        // The result is returned as if the picker had finished, with the account under the
        // "googleSignInAccount" extra that the sign-in client reads.
        shadowOf(signIn).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", googleAccount("sara@mail.example", "Sara")));
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, WAIT);
        assertEquals(Two_MainActivityView.class.getName(), nextStarted(signIn).getComponent().getClassName());
        assertEquals(id, helper.getUser_ID());
    }

    /** T17: the Google button asks Google for an ID token made out to the store's server. */
    @Test
    public void googleSignInAsksForAnIdToken() throws Exception {
        Two_AcMainSignIn signIn = openSignIn();
        tap(signIn.findViewById(R.id.button));
        // The sign-in intent carries a "config" bundle whose SignInConfiguration holds the options
        // the app built. zzm() returns those options.
        Bundle config = nextStarted(signIn).getBundleExtra("config");
        GoogleSignInOptions asked = ((SignInConfiguration) config.getParcelable("config")).zzm();
        assertTrue(asked.isIdTokenRequested());
        // The requested server client id must match the app's server_client_id resource.
        assertEquals(signIn.getString(R.string.server_client_id), asked.getServerClientId());
    }

    /** The account Google's picker hands back (Play services, not run here, builds it so). */
    private static GoogleSignInAccount googleAccount(String email, String displayName) throws Exception {
        // Builds the account through its non-public twelve-argument constructor, so setAccessible
        // is needed before newInstance.
        Constructor<GoogleSignInAccount> c = GoogleSignInAccount.class.getDeclaredConstructor(int.class,
                String.class, String.class, String.class, String.class, Uri.class, String.class, long.class,
                String.class, List.class, String.class, String.class);
        c.setAccessible(true);
        // Only the e-mail and display name vary. The last two arguments, given and family name,
        // are null, so a one-word display name is the only name the app gets.
        return c.newInstance(3, "1", null, email, displayName, null, null, 0L, "1", new ArrayList<>(), null, null);
    }

    /** T19: "forgot password" asks for the e-mail and tells the user the reset mail is on its way. */
    @Test
    public void forgotPassword() throws Exception {
        customer("sara@mail.example", "secret12", "Sara", "Nabil");
        Two_AcMainSignIn signIn = openSignIn();
        tap(signIn.findViewById(R.id.forgot_password));
        // The dialog opened by forgot-password is the latest one, and the e-mail field and submit
        // button are found inside it.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("sara@mail.example");
        tap(dialog.findViewById(R.id.submit));
        // The reset reply is asynchronous, so the test waits for the passwordrest toast rather
        // than checking once.
        StoreHost.waitUntil(() -> app.getString(R.string.passwordrest).equals(lastToast()), WAIT);
    }

    /** T20: sign-up from the sign-in screen creates the account and opens the home signed in. */
    @Test
    public void signUp() throws Exception {
        Two_AcMainSignIn signIn = openSignIn();
        // The sign-up link must start the register screen, which follow then builds from that
        // intent.
        tap(signIn.findViewById(R.id.sign_up_layout));
        Intent started = nextStarted(signIn);
        assertEquals(Two_FrRegisterView.class.getName(), started.getComponent().getClassName());
        Two_FrRegisterView register = follow(started);
        type(register, R.id.et_FirstName, "Omar");
        type(register, R.id.et_LastName, "Hassan");
        type(register, R.id.autoemail, "omar@mail.example");
        type(register, R.id.et_phone, "01112223334");
        type(register, R.id.etPassord, "secret12");
        type(register, R.id.etRePassword, "secret12");
        ((android.widget.CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(register.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null, WAIT);
        assertEquals(Two_MainActivityView.class.getName(), nextStarted(register).getComponent().getClassName());
        // After registering, the session holds the new account's e-mail and first name.
        assertEquals("omar@mail.example", helper.getEmail());
        assertEquals("Omar", helper.getFirst_Name());
    }
}
