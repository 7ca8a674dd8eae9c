/*
 * Drives the register screen under Robolectric against the local store host, which each test
 * starts in setUp and stops in tearDown. setUp also calls signedInStore("0") and opens
 * FrRegisterView. fillIn types a complete form, ticks the terms box and taps save, so the e-mail
 * is the only thing that changes between its callers. The tests then check the screen that opens,
 * the toast shown and the e-mail saved in PreferenceHelper.
 */
package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13 registration through the default register screen (FrRegisterView → RegistrationGeneric). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FrRegisterView register;

    @Before
    public void setUp() throws Exception {
        // start runs before signedInStore and open, and the stop in tearDown pairs with it, so no
        // host outlives its test.
        StoreHost.start();
        StoreHost.signedInStore("0");
        register = StoreHost.open(FrRegisterView.class, new Intent(app, FrRegisterView.class));
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Both passwords are "secret12" and the terms box is ticked, so the store's answer depends
     * only on the e-mail passed in.
     */
    private void fillIn(String email) {
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Adel");
        ((EditText) register.findViewById(R.id.autoemail)).setText(email);
        ((EditText) register.findViewById(R.id.etPassord)).setText("secret12");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("secret12");
        ((android.widget.CheckBox) register.findViewById(R.id.termsCheckBox)).setChecked(true);
        click(register.findViewById(R.id.btnSave));
    }

    /** J13: a new shopper's account is created, the shopper is kept signed in and the store opens. */
    @Test
    public void registerCreatesAccountAndOpensStore() throws Exception {
        fillIn("new.shopper@mail.example");
        // The account is created after the click returns, so the test waits up to 10000 ms for a
        // started activity instead of checking at once.
        StoreHost.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10000);

        assertEquals(MainActivityView.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        PreferenceHelper prefs = new PreferenceHelper(app);
        assertEquals("new.shopper@mail.example", prefs.getEmail());
        // The user ID is stored as a string and the customer ID as an int, so String.valueOf makes
        // them comparable: customer id 42 must match user ID "42".
        assertEquals(prefs.getUser_ID(), String.valueOf(prefs.getcustomer_id()));
    }

    /** J13 rule: an e-mail that already has an account is told "user exists" (HTTP 409). */
    @Test
    public void existingEmailToldUserExists() throws Exception {
        // The account is created on the host first, so the same e-mail typed into the form
        // collides with it.
        StoreHost.customer("mona@mail.example", "secret12");
        fillIn("mona@mail.example");
        String exists = app.getString(R.string.user_exist);
        StoreHost.waitUntil(() -> exists.equals(ShadowToast.getTextOfLatestToast()), 10000);
        // No started activity means the refused shopper stays on the register screen.
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    /** J13 rule: passwords that differ are refused before anything is sent. */
    @Test
    public void differentPasswordsRefused() throws Exception {
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Adel");
        ((EditText) register.findViewById(R.id.autoemail)).setText("mona@mail.example");
        ((EditText) register.findViewById(R.id.etPassord)).setText("secret12");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("secret13");
        // The terms box is not ticked here; the mismatch "secret12" and "secret13" is the case
        // under test.
        click(register.findViewById(R.id.btnSave));

        assertTrue(StandIn.shows(register, app.getString(R.string.passwordmatch)));
        // A null e-mail in preferences shows that nothing was saved once the mismatch was refused.
        assertNull(new PreferenceHelper(app).getEmail());
    }
}
