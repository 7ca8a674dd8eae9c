/*
 * Drives template one's account screens under Robolectric and checks each result on the app's side
 * and the store's side. Most tests open the sign-in activity with the toolbar's person icon, fill
 * the data-bound form fields and click. Because the store replies asynchronously, they then use
 * StoreHost.waitUntil to wait for a started activity or a toast before asserting. Results are read
 * from the next started activity, from what PreferenceHelper reads back and, for sign-up, from a
 * login call made straight to the store. signInScreen, page and signInPage locate the forms.
 * fillSignUp fills every sign-up field except the terms checkbox.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.OneDialogForgotPasswordBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignInBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignUpBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.OnePagerSignInFr;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.OnePagerSignUpFr;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.One_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Template one: sign in, forgot password, sign up, sign in from checkout, sign out (O11, O18, O19, O30). */
@RunWith(RobolectricTestRunner.class)
public class OneAccountTest {

    /**
     * Runs before every test, so every test begins with StoreHost started.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    /**
     * Runs after every test, including failed ones, so StoreHost is stopped before the next test
     * starts it again.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** The toolbar's person icon of a signed-out shopper opens the sign-in screen. */
    private static One_AcMainSignIn signInScreen() throws Exception {
        One_MainActivityView main = OneUi.home();
        click(main.findViewById(R.id.header_person));
        // The activity started from the home is handed to follow with the expected class, and the
        // result is used as the sign-in activity whose pager fragments the helpers below look up.
        return follow(main, One_AcMainSignIn.class);
    }

    /**
     * The cast is guarded by isInstance, which is why the unchecked warning is suppressed; the
     * first attached fragment of the requested class is returned.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(One_AcMainSignIn signIn, Class<F> cls) {
        for (Fragment f : signIn.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f))
                return (F) f;
        // Reached when no attached fragment matches, for example when the pager has not created
        // that page, so the test fails with the class's simple name.
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    /**
     * Reads the data binding back from the sign-in fragment's root view, so tests reach widgets by
     * binding field instead of findViewById.
     */
    private static OneFrPagerSignInBinding signInPage(One_AcMainSignIn signIn) {
        return DataBindingUtil.getBinding(page(signIn, OnePagerSignInFr.class).getView());
    }

    /** O18: e-mail and password sign the customer in and the store opens again. */
    @Test
    public void signInWithEmailAndPassword() throws Exception {
        // The customer is set up before the screen opens; the sign-in below types the same e-mail
        // and password and expects them to be accepted.
        StoreHost.customer("mona@shop.example", "secret12");
        One_AcMainSignIn signIn = signInScreen();
        OneFrPagerSignInBinding form = signInPage(signIn);

        form.autoemail.setText("mona@shop.example");
        form.password.setText("secret12");
        click(form.btnServerLogin);
        // peek leaves the started intent queued, so getNextStartedActivity below can still read it
        // once the wait ends.
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, WAIT);

        assertEquals(One_MainActivityView.class.getName(),
                shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        // Built on the sign-in activity, the helper reads what the login saved; the first name
        // "Mona" was never typed in this test, so it has to come from the store's reply.
        PreferenceHelper helper = new PreferenceHelper(signIn);
        assertEquals("mona@shop.example", helper.getEmail());
        assertEquals("Mona", helper.getFirst_Name());
        // After a successful login the sign-in activity is expected to close itself, not stay
        // under the store screen.
        assertTrue(signIn.isFinishing());
    }

    /** O18 rule: a wrong password is refused and the shopper stays signed out. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        StoreHost.customer("mona@shop.example", "secret12");
        One_AcMainSignIn signIn = signInScreen();
        OneFrPagerSignInBinding form = signInPage(signIn);

        form.autoemail.setText("mona@shop.example");
        form.password.setText("wrong-one");
        click(form.btnServerLogin);
        // A refused login starts no activity, so the wait is on a toast instead; ShadowToast
        // returns null until a toast is shown.
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        // The expected text is read from the string resource, so the check follows the app's own
        // wording.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.userorpasswordWrong), ShadowToast.getTextOfLatestToast());
        String user = new PreferenceHelper(signIn).getUser_ID();
        // Signed-out is accepted as either no user id or an empty one, so the test does not depend
        // on which of the two the helper returns.
        assertTrue(user == null || user.isEmpty());
    }

    /** O18: "forgot password" asks the store to send a reset link to the typed address. */
    @Test
    public void forgotPasswordSendsReset() throws Exception {
        StoreHost.customer("mona@shop.example", "secret12");
        One_AcMainSignIn signIn = signInScreen();
        click(signInPage(signIn).forgotPassword);
        // The forgot-password link shows a dialog, not a new activity, so the dialog is taken from
        // ShadowDialog as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout is the first child of its android.R.id.content frame, and its data
        // binding is read from that child.
        OneDialogForgotPasswordBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        b.etForgotEmail.setText("mona@shop.example");
        click(b.submit);
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.passwordrest), ShadowToast.getTextOfLatestToast());
        // A sent reset must also close the dialog, not just show the toast.
        assertTrue(!dialog.isShowing());
    }

    /** O18 rule: "forgot password" for an address the store does not know says so. */
    @Test
    public void forgotPasswordForUnknownEmail() throws Exception {
        // No StoreHost.customer call here, so the store knows no customer and any typed address
        // counts as unknown.
        One_AcMainSignIn signIn = signInScreen();
        click(signInPage(signIn).forgotPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        OneDialogForgotPasswordBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        b.etForgotEmail.setText("nobody@shop.example");
        click(b.submit);
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_not_exist), ShadowToast.getTextOfLatestToast());
    }

    /** O19: the sign-up page registers a new customer on the store and opens the store. */
    @Test
    public void signUpRegistersCustomer() throws Exception {
        One_AcMainSignIn signIn = signInScreen();
        // The sign-up form is another pager fragment of the same sign-in activity, found by its
        // class through page.
        OneFrPagerSignUpBinding form = DataBindingUtil.getBinding(page(signIn, OnePagerSignUpFr.class).getView());

        fillSignUp(form);
        form.termsCheckBox.setChecked(true);
        click(form.btnSave);
        // Like sign-in, a successful sign-up is seen as a started activity, which is kept queued
        // for the assertion below.
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, WAIT);

        assertEquals(One_MainActivityView.class.getName(),
                shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        // The new account is checked by logging in straight against the store's
        // v3/shop-users/login endpoint with the sign-up credentials and reading firstName from the
        // JSON reply, independent of the app's preferences.
        assertEquals("Omar", StoreHost.call("POST", "v3/shop-users/login",
                "{\"username\":\"omar@shop.example\",\"password\":\"secret34\"}").get("firstName").getAsString());
    }

    /** O19 rule: the terms start unticked, so a sign-up without ticking them is refused. */
    @Test
    public void signUpNeedsTheTerms() throws Exception {
        One_AcMainSignIn signIn = signInScreen();
        OneFrPagerSignUpBinding form = DataBindingUtil.getBinding(page(signIn, OnePagerSignUpFr.class).getView());

        fillSignUp(form);
        // No wait follows the click, so the refusal is expected on the same pass, before anything
        // reaches the store.
        click(form.btnSave);

        assertTrue(OneUi.shows(signIn, RuntimeEnvironment.getApplication().getString(R.string.acceptTerms)));
        // Null here means the refused sign-up started no screen.
        assertNull(shadowOf(signIn).peekNextStartedActivity());
    }

    /** O19: going back while the store registers the customer does not crash; the customer is kept. */
    @Test
    public void leavingWhileSigningUp() throws Exception {
        One_MainActivityView main = OneUi.home();
        click(main.findViewById(R.id.header_person));
        // The activity is built from main's started intent with a controller, not through follow,
        // so the test can drive its lifecycle; setup takes it through create, start and resume.
        ActivityController<One_AcMainSignIn> signIn = Robolectric.buildActivity(One_AcMainSignIn.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // idle is called before the sign-up fragment is looked up, as searchScreen also does after
        // opening a screen.
        StoreHost.idle();
        OneFrPagerSignUpBinding form = DataBindingUtil.getBinding(page(signIn.get(), OnePagerSignUpFr.class).getView());

        fillSignUp(form);
        form.termsCheckBox.setChecked(true);
        click(form.btnSave);
        // The activity is paused, stopped and destroyed right after the save click, while the
        // store's reply may still be pending; the test passes only if that reply is handled
        // without a crash.
        signIn.pause().stop().destroy();
        // The helper uses the application context, since the sign-in activity has been destroyed
        // by now.
        PreferenceHelper helper = new PreferenceHelper(RuntimeEnvironment.getApplication());
        // The customer counts as kept once the saved e-mail equals the sign-up address, even
        // though the screen that asked for it is gone.
        StoreHost.waitUntil(() -> "omar@shop.example".equals(helper.getEmail()), WAIT);
        // A last idle lets remaining queued work run inside this test, so a crash it raises fails
        // here.
        StoreHost.idle();
    }

    /** The sign-up form filled for Omar Fathy, terms left as they are. */
    private static void fillSignUp(OneFrPagerSignUpBinding form) {
        // Every field is filled and both password fields match, so in the callers only the terms
        // checkbox decides whether sign-up goes ahead.
        form.etFirstName.setText("Omar");
        form.etLastName.setText("Fathy");
        form.autoemail.setText("omar@shop.example");
        form.etPhone.setText("01223334445");
        form.etPassord.setText("secret34");
        form.etRePassword.setText("secret34");
    }

    /** O11: a guest at the delivery step can go to sign in. */
    @Test
    public void signInFromCheckout() throws Exception {
        // delivery and bindingOf come from OneCheckoutTest: the payment activity at its delivery
        // step for a guest, and that step's form binding.
        One_AcMainPaymentView pay = OneCheckoutTest.delivery();
        OneFragmentDeliverToViewBinding form = OneCheckoutTest.bindingOf(pay);

        click(form.signInClick);
        // The test has no assertion of its own; it passes only if follow reaches One_AcMainSignIn
        // from the payment screen.
        follow(pay, One_AcMainSignIn.class);
    }

    /** O30: sign out from the drawer, confirmed, forgets the customer. */
    @Test
    public void signOutFromDrawer() throws Exception {
        // The customer is signed in before openHome, so the drawer is built for a signed-in
        // shopper and lists the sign-out row.
        OneUi.signedIn("mona@shop.example", "secret12");
        One_MainActivityView main = OneUi.openHome();
        // rowShowing picks the drawer row whose text is the sign_out string, so the lookup does
        // not depend on the row's position.
        click(OneUi.rowShowing(main.findViewById(R.id.appPagesList),
                RuntimeEnvironment.getApplication().getString(R.string.sign_out)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Sign-out is only done after the confirmation dialog's tvYes is clicked.
        click(confirm.findViewById(R.id.tvYes));

        // Read with no wait, so the user id is expected to be cleared as soon as the confirmation
        // is clicked.
        String user = new PreferenceHelper(main).getUser_ID();
        assertTrue(user == null || user.isEmpty());
    }
}
