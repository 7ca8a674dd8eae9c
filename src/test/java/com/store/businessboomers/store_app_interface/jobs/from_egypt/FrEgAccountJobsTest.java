/*
 * Drives the sign-in, reset, register, sign-out and profile screens through taps on a Robolectric
 * screen. Each test seeds whatever account it needs on the store, then opens the shell through
 * FrEg.openMain. It then moves from screen to screen with FrEg.tap and FrEg.follow, which asserts
 * that each expected activity was started. The results are checked in two places: on what the app
 * saved locally through PreferenceHelper, and on the store itself through direct API calls.
 * Because the server lives in StoreHost, setUp must run before any step, and tearDown closes it
 * after each test.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_FrEditProfileView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_FrRegisterView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** from_egypt jobs 25-28: sign in, register, sign out, profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgAccountJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test depends on this running server for the shell's data and for its own direct
        // calls, so it must start before openMain.
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Job 25: the customer signs in and is back in the shop, signed in. */
    @Test
    public void customerSignsIn() throws Exception {
        // The account has to exist on the store before sign-in is tried; without this the login
        // would be refused as an unknown user.
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        PreferenceHelper helper = new PreferenceHelper(main);
        // A non-empty user id, read from the shell that sign-in reopened, is the local sign that a
        // session was stored; null and empty both mean no session.
        assertTrue(helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        assertEquals("mona@mail.example", helper.getEmail());
    }

    /** Job 25 rule: a wrong password is refused and nobody is signed in. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The same account is seeded, so the refusal comes from the password alone and not from an
        // unknown e-mail.
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.openMain();
        // This repeats FrEg.signIn up to the login tap but does not wait for a started screen,
        // because a refused login opens none and shows a toast instead.
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = FrEg.follow(main, Fr_EG_AcMainSignIn.class);
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("mona@mail.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("wrong-one");
        FrEg.tap(signIn.findViewById(R.id.btnServerLogin));
        // The wait is for any toast at all; the next line then checks that the toast is the
        // wrong-password message.
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(signIn.getString(R.string.userorpasswordWrong), ShadowToast.getTextOfLatestToast());
        String user = new PreferenceHelper(signIn).getUser_ID();
        assertTrue(user == null || user.isEmpty());
    }

    /** Job 25: "forgot password" sends a reset for the e-mail typed in its dialog. */
    @Test
    public void forgotPasswordSendsAReset() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = FrEg.follow(main, Fr_EG_AcMainSignIn.class);
        FrEg.tap(signIn.findViewById(R.id.forgot_password));
        // This takes the dialog right after the tap, which relies on the forgot-password dialog
        // being shown by the time tap's idle returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("mona@mail.example");
        FrEg.tap(dialog.findViewById(R.id.submit));
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(signIn.getString(R.string.passwordrest), ShadowToast.getTextOfLatestToast());
        // On success the dialog closes; the refused case below expects it to stay open instead.
        assertTrue(!dialog.isShowing());
    }

    /** Job 25 rule: a reset for an e-mail the store does not know is refused. */
    @Test
    public void resetForUnknownEmailIsRefused() throws Exception {
        // No account is seeded here, so the store knows no e-mail and any reset request must be
        // refused.
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = FrEg.follow(main, Fr_EG_AcMainSignIn.class);
        FrEg.tap(signIn.findViewById(R.id.forgot_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("nobody@mail.example");
        FrEg.tap(dialog.findViewById(R.id.submit));
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(signIn.getString(R.string.email_not_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    /** Job 26: "sign up" opens the form; the new account is signed in and back at the shop. */
    @Test
    public void newCustomerRegisters() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = FrEg.follow(main, Fr_EG_AcMainSignIn.class);
        // The sign-up entry on the sign-in screen starts the register form as an activity, which
        // FrEg.follow opens.
        FrEg.tap(signIn.findViewById(R.id.sign_up_layout));
        Fr_EG_FrRegisterView form = FrEg.follow(signIn, Fr_EG_FrRegisterView.class);
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Karim");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Hassan");
        ((EditText) form.findViewById(R.id.autoemail)).setText("karim@mail.example");
        ((EditText) form.findViewById(R.id.etPhone)).setText("01112345678");
        ((EditText) form.findViewById(R.id.etPassord)).setText("secret12");
        ((EditText) form.findViewById(R.id.etRePassword)).setText("secret12");
        ((android.widget.CheckBox) form.findViewById(R.id.termsCheckBox)).setChecked(true);
        // The checkbox and every field are set before this tap, so the form's own checks pass and
        // the request reaches the store.
        FrEg.tap(form.findViewById(R.id.btnSave));
        // Registration answers asynchronously; only once the form starts the next screen is the
        // new account saved.
        StoreHost.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null, 10000);
        FrEg.follow(form, Fr_EG_MainActivityView.class);
        // The first name is read from the form's preferences to show that the app stored the new
        // customer locally.
        assertEquals("Karim", new PreferenceHelper(form).getFirst_Name());
        // Logging in directly on the store API and getting HTTP 200 proves the account was really
        // created there, not only in the app.
        assertEquals(200, FrEg.standInCode("POST", "v3/shop-users/login",
                "{\"username\":\"karim@mail.example\",\"password\":\"secret12\"}"));
    }

    /** Job 26 rule: passwords that differ are refused on the form. */
    @Test
    public void differentPasswordsAreRefused() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = FrEg.follow(main, Fr_EG_AcMainSignIn.class);
        FrEg.tap(signIn.findViewById(R.id.sign_up_layout));
        Fr_EG_FrRegisterView form = FrEg.follow(signIn, Fr_EG_FrRegisterView.class);
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Karim");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Hassan");
        ((EditText) form.findViewById(R.id.autoemail)).setText("karim@mail.example");
        ((EditText) form.findViewById(R.id.etPassord)).setText("secret12");
        ((EditText) form.findViewById(R.id.etRePassword)).setText("secret13");
        FrEg.tap(form.findViewById(R.id.btnSave));
        // FrEg.texts joins only visible text views, so this passes only while the mismatch message
        // is actually shown somewhere in the window.
        assertTrue(FrEg.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.passwordmatch)));
        // No started screen means the form stayed put and nothing was sent on.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Job 27: "sign out" in the More sheet, confirmed, leaves a guest. */
    @Test
    public void customerSignsOut() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        StoreHost.idle();
        BottomSheetDialog more = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The sign-out entry is found by its label text in the sheet's list, not by its position.
        FrEg.tap(FrEg.rowWith(more.findViewById(R.id.appPagesList), main.getString(R.string.sign_out)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Sign-out needs this confirmation; without the yes tap the session would stay.
        FrEg.tap(confirm.findViewById(R.id.tvYes));
        // The user id is read through the shell's context; an empty or missing id means a guest.
        String user = new PreferenceHelper(main).getUser_ID();
        assertTrue(user == null || user.isEmpty());
    }

    /** Job 28: the profile shows the customer; its edit form saves a new name on the store. */
    @Test
    public void profileIsShownAndEdited() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcProfileView profile = FrEg.follow(main, Fr_EG_AcProfileView.class);
        // The profile fills the name asynchronously; "Mona Adel" is the seeded customer's first
        // and last name shown together.
        StoreHost.waitUntil(() -> "Mona Adel".equals(FrEg.text(profile, R.id.tvUserName)), 10000);
        FrEg.tap(profile.findViewById(R.id.ibEditProfile));
        Fr_EG_FrEditProfileView edit = FrEg.follow(profile, Fr_EG_FrEditProfileView.class);
        EditText first = edit.findViewById(R.id.etFirstName);
        // The edit form also loads its fields late, so the name is changed only after the loaded
        // value appears; an earlier setText would be overwritten by the load.
        StoreHost.waitUntil(() -> "Mona".equals(first.getText().toString()), 10000);
        first.setText("Mariam");
        ((EditText) edit.findViewById(R.id.password)).setText("secret12");
        FrEg.tap(edit.findViewById(R.id.save));
        // The date_updated toast marks that the save has finished, so both checks below see the
        // saved state.
        StoreHost.waitUntil(() -> edit.getString(R.string.date_updated).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Mariam", new PreferenceHelper(edit).getFirst_Name());
        // A fresh login on the store returns the customer's firstName, which proves that the
        // change reached the store and not just the local preferences.
        assertEquals("Mariam", StoreHost.call("POST", "v3/shop-users/login",
                "{\"username\":\"mona@mail.example\",\"password\":\"secret12\"}").get("firstName").getAsString());
    }

    /** Job 28 rule: a first name that is too short is refused, and the form is not left blocked. */
    @Test
    public void tooShortNameLeavesTheFormUsable() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcProfileView profile = FrEg.follow(main, Fr_EG_AcProfileView.class);
        FrEg.tap(profile.findViewById(R.id.ibEditProfile));
        Fr_EG_FrEditProfileView edit = FrEg.follow(profile, Fr_EG_FrEditProfileView.class);
        EditText first = edit.findViewById(R.id.etFirstName);
        // This also waits for the loading dialog from the initial load to go, so that the check
        // after save reflects the save alone and not the form's opening.
        StoreHost.waitUntil(() -> "Mona".equals(first.getText().toString()) && !AlertDialog.Companion.IsActive(), 10000);
        // A two-letter name is the too-short case this test checks.
        first.setText("Mo");
        ((EditText) edit.findViewById(R.id.password)).setText("secret12");
        FrEg.tap(edit.findViewById(R.id.save));
        // IsActive is checked right after the tap: a refused save must not leave the loading
        // dialog up, or the form would stay blocked.
        assertFalse("the loading dialog still covers the form", AlertDialog.Companion.IsActive());
        // The local first name is still the loaded one, so the refused name was never stored.
        assertEquals("Mona", new PreferenceHelper(edit).getFirst_Name());
    }
}
