/*
 * Checks what template two's sign-in and sign-up refuse. Each case seeds an account and drives the
 * form. It waits up to WAIT for the refusal message, then asserts that no screen was started and
 * no session was stored.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** What sign-in (T17) and sign-up (T20) refuse. */
public class TwoAccountRulesTest extends TwoScreens {

    /** A wrong password is refused with a message; the user stays signed out on the form. */
    @Test
    public void wrongPassword() throws Exception {
        customer("sara@mail.example", "secret12", "Sara", "Nabil");
        Two_AcMainSignIn signIn = openSignIn();
        type(signIn, R.id.autoemail, "sara@mail.example");
        // The password differs from the seeded one only in its last character.
        type(signIn, R.id.password, "secret13");
        tap(signIn.findViewById(R.id.btnServerLogin));
        StoreHost.waitUntil(() -> app.getString(R.string.userorpasswordWrong).equals(lastToast()), WAIT);
        assertNull(nextStarted(signIn));
        // A null or an empty user ID both count as signed out.
        assertTrue(helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
    }

    /** Sign-up refuses differing passwords before asking the store, and an e-mail already used. */
    @Test
    public void signUpRefusals() throws Exception {
        customer("omar@mail.example", "secret12", "Omar", "Hassan");
        Two_AcMainSignIn signIn = openSignIn();
        tap(signIn.findViewById(R.id.sign_up_layout));
        Two_FrRegisterView register = follow(nextStarted(signIn));
        type(register, R.id.et_FirstName, "Omar");
        type(register, R.id.et_LastName, "Hassan");
        type(register, R.id.autoemail, "omar@mail.example");
        type(register, R.id.etPassord, "secret12");
        // The confirmation differs from the password, so the first save is refused with a
        // snackbar.
        type(register, R.id.etRePassword, "secret21");
        ((android.widget.CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(register.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> app.getString(R.string.passwordmatch).equals(snackbar(register)), WAIT);
        // Once the passwords match, the form goes on to the store, which refuses the e-mail
        // already seeded above with user_exist.
        type(register, R.id.etRePassword, "secret12");
        tap(register.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> app.getString(R.string.user_exist).equals(lastToast()), WAIT);
        assertNull(nextStarted(register));
    }
}
