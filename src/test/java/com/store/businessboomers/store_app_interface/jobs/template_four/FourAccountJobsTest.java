package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.PushTokenShadow;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** T4-20, T4-22 and T4-23: the way to sign-in, registering and the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class FourAccountJobsTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("5");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * T4-20: the profile tab of a guest starts the sign-in screen. (The screen itself can't open
     * here: its login page asks Firebase Messaging for a token, and the build has no Firebase app.)
     */
    @Test
    public void guestProfileTabStartsSignIn() throws Exception {
        Four_MainActivityView main = FourShop.open();
        FourShop.click(main.findViewById(R.id.navigation_profile));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcMainSignIn.class.getName(), started.getComponent().getClassName());
    }

    /**
     * T4-20: the sign-in screen's Google button asks Google for an ID token made out to the store's
     * server. (The push service's token stands in for Firebase, which would let the screen open.)
     */
    @Test
    @Config(shadows = PushTokenShadow.class, instrumentedPackages = "com.google.firebase.messaging")
    public void googleSignInAsksForAnIdToken() throws Exception {
        Four_MainActivityView main = FourShop.open();
        FourShop.click(main.findViewById(R.id.navigation_profile));
        Four_AcMainSignIn signIn = StoreHost.open(Four_AcMainSignIn.class, shadowOf(main).getNextStartedActivity());
        FourShop.click(signIn.findViewById(R.id.button));
        Bundle config = shadowOf(signIn).getNextStartedActivity().getBundleExtra("config");
        GoogleSignInOptions asked = ((SignInConfiguration) config.getParcelable("config")).zzm();
        assertTrue(asked.isIdTokenRequested());
        assertEquals(signIn.getString(R.string.server_client_id), asked.getServerClientId());
    }

    /** T4-22: the sign-up form registers the customer and opens the shop signed in. */
    @Test
    public void registerANewCustomer() throws Exception {
        Four_FrRegisterView register = registerScreen();
        fillRegistration(register, "karim@mail.example");
        FourShop.click(register.findViewById(R.id.btnSave));
        StoreHost.waitUntil(register::isFinishing, FourShop.WAIT);
        assertEquals(Four_MainActivityView.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        PreferenceHelper prefs = new PreferenceHelper(register);
        assertTrue(prefs.getUser_ID() != null && !prefs.getUser_ID().isEmpty());
        assertEquals("karim@mail.example", prefs.getEmail());
    }

    /** Register rule: an e-mail that already has an account is refused. */
    @Test
    public void registeringATakenEmailIsRefused() throws Exception {
        StoreHost.customer("karim@mail.example", "secret1");
        Four_FrRegisterView register = registerScreen();
        fillRegistration(register, "karim@mail.example");
        FourShop.click(register.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> register.getString(R.string.user_exist).equals(ShadowToast.getTextOfLatestToast()), FourShop.WAIT);
        assertTrue(!register.isFinishing());
    }

    /** Register rule: the two passwords must match; nothing is sent otherwise. */
    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        Four_FrRegisterView register = registerScreen();
        fillRegistration(register, "karim@mail.example");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("secret2");
        FourShop.click(register.findViewById(R.id.btnSave));
        FourShop.waitText(register.getWindow().getDecorView(), register.getString(R.string.passwordmatch));
        assertEquals(null, new PreferenceHelper(register).getUser_ID());
    }

    /** T4-23: signed in, the profile tab shows the customer's name, e-mail and address count. */
    @Test
    public void profileTabShowsTheCustomer() throws Exception {
        FourShop.signedInCustomer("mona@mail.example", "secret1");
        Four_MainActivityView main = FourShop.open();
        FourShop.click(main.findViewById(R.id.navigation_profile));
        View profile = FourShop.waitPage(main, Four_FrMyProfileView.class).getView();
        assertEquals("Mona Adel", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("mona@mail.example", ((TextView) profile.findViewById(R.id.email)).getText().toString());
        FourShop.waitText(profile.findViewById(R.id.address), main.getString(R.string.no_addressess));
    }

    /** The sign-up form, as sign-in's "sign up" starts it. */
    private static Four_FrRegisterView registerScreen() {
        return StoreHost.open(Four_FrRegisterView.class,
                new Intent(RuntimeEnvironment.getApplication(), Four_FrRegisterView.class));
    }

    private static void fillRegistration(Four_FrRegisterView register, String email) {
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Karim");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Samir");
        ((EditText) register.findViewById(R.id.autoemail)).setText(email);
        ((EditText) register.findViewById(R.id.etPhone)).setText("01112223334");
        ((EditText) register.findViewById(R.id.etPassord)).setText("secret1");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("secret1");
        ((android.widget.CheckBox) register.findViewById(R.id.termsCheckBox)).setChecked(true);
    }
}
