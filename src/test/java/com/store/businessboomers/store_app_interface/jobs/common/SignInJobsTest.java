package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * J10 sign-in, J11 password reset and J12 social sign-in through a sign-in screen (Three_FrLoginView → LoginGeneric).
 * The default FrLoginView asks Firebase Messaging for a token as it opens, which this build has
 * no Firebase app for, so template three's screen (same layout, same LoginGeneric) is used.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Three_AcMainSignIn signIn;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("4");
        StoreHost.customer("mona@mail.example", "secret12");
        signIn = StoreHost.open(Three_AcMainSignIn.class, new Intent(app, Three_AcMainSignIn.class));
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private void logIn(String email, String password) {
        ((EditText) signIn.findViewById(R.id.autoemail)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        click(signIn.findViewById(R.id.btnServerLogin));
    }

    /** J10: the right e-mail and password sign the shopper in and open the store's main screen. */
    @Test
    public void signInOpensMainScreenWithShopperSaved() throws Exception {
        logIn("mona@mail.example", "secret12");
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, 10000);

        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(Three_MainActivityView.class.getName(), next.getComponent().getClassName());
        PreferenceHelper prefs = new PreferenceHelper(app);
        assertEquals("mona@mail.example", prefs.getEmail());
        assertNotNull(prefs.getJWT_token());
    }

    /** J10 rule: a wrong password keeps the shopper on the sign-in screen with "wrong user or password". */
    @Test
    public void wrongPasswordShowsUserOrPasswordWrong() throws Exception {
        logIn("mona@mail.example", "wrong-one");
        String wrong = app.getString(R.string.userorpasswordWrong);
        StoreHost.waitUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(null, shadowOf(signIn).peekNextStartedActivity());
    }

    /**
     * J12: what Utility.iniFacebook's callback does with Facebook's answer (its Graph /me request
     * goes to Facebook, so the test hands over that answer): the store signs the shopper in by the
     * social account, creating it, and the sign-in screen opens the store.
     */
    @Test
    public void facebookAnswerSignsIn() throws Exception {
        Method send = Utility.class.getDeclaredMethod("sendLoginData", Activity.class, String.class,
                String.class, String.class, String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(null, signIn, "sara@mail.example", "fb-token", "Sara", "Nabil", "10001", "facebook");
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, 10000);

        assertEquals(Three_MainActivityView.class.getName(),
                shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertEquals("sara@mail.example", new PreferenceHelper(app).getEmail());
    }

    /** J11: "forgot password" with a known e-mail sends the reset and says so. */
    @Test
    public void forgotPasswordSendsReset() throws Exception {
        click(signIn.findViewById(R.id.forgot_password));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("mona@mail.example");
        click(dialog.findViewById(R.id.submit));
        String sent = app.getString(R.string.passwordrest);
        StoreHost.waitUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** J11 rule: an e-mail without an account is told "e-mail does not exist". */
    @Test
    public void forgotPasswordUnknownEmail() throws Exception {
        click(signIn.findViewById(R.id.forgot_password));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText("nobody@mail.example");
        click(dialog.findViewById(R.id.submit));
        String unknown = app.getString(R.string.email_not_exist);
        StoreHost.waitUntil(() -> unknown.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
