package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/**
 * The start's steps after the store login (J3 coming-soon gate, J4 sign-in first, J5 branch
 * picker, J7 deep links), in Splash_View. The stand-in refuses the store login by design, so each
 * test lets the start run to the "expired" dialog (the store check has then set what it reads)
 * and then calls getCustomTheme(), the step a successful login calls next.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Splash_View splash;

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Starts the stand-in with the store's settings changed as given. */
    private void store(Consumer<JsonObject> settings) throws Exception {
        StoreHost.startWith(data -> settings.accept(data.getAsJsonObject("store")));
    }

    /** Opens the app from the launcher (or with the given intent) and runs the start past the store login. */
    private void startPastLogin(Intent intent) throws Exception {
        splash = StoreHost.open(Splash_View.class, intent);
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000);
        ShadowDialog.getLatestDialog().dismiss();
        splash.getCustomTheme();
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private String nextScreen() throws InterruptedException {
        StoreHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** J3: a store under construction asks for the visitor password; the right one lets the visitor in. */
    @Test
    public void comingSoonPasswordGate() throws Exception {
        store(s -> {
            s.addProperty("underConstruction", true);
            s.addProperty("visitorPassword", "open-sesame");
            JsonObject gate = new JsonObject();
            gate.addProperty("type", "password");
            s.add("comingSoon", gate);
        });
        startPastLogin(launcher());
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password) != null, 10000);
        Dialog gate = ShadowDialog.getLatestDialog();

        ((TextView) gate.findViewById(R.id.password)).setText("guess");
        click(gate.findViewById(R.id.enter));
        String wrong = app.getString(R.string.passwordWrong);
        StoreHost.waitUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ((TextView) gate.findViewById(R.id.password)).setText("open-sesame");
        click(gate.findViewById(R.id.enter));
        assertEquals(MainActivityView.class.getName(), nextScreen());
    }

    /** J3: a store under construction that has no coming-soon settings asks for the visitor password too. */
    @Test
    public void comingSoonWithoutSettingsAsksPassword() throws Exception {
        store(s -> {
            s.addProperty("underConstruction", true);
            s.addProperty("visitorPassword", "open-sesame");
        });
        startPastLogin(launcher());
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password) != null, 10000);
        Dialog gate = ShadowDialog.getLatestDialog();

        ((TextView) gate.findViewById(R.id.password)).setText("open-sesame");
        click(gate.findViewById(R.id.enter));
        assertEquals(MainActivityView.class.getName(), nextScreen());
    }

    /** J4: a store that requires sign-in sends a signed-out shopper to the sign-in screen first. */
    @Test
    public void mustLogInOpensSignIn() throws Exception {
        store(s -> s.addProperty("mustLogged", true));
        startPastLogin(launcher());
        assertEquals(AcMainSignIn.class.getName(), nextScreen());
    }

    /** J5: a store with several branches asks for one; the choice is kept and the store opens. */
    @Test
    public void branchPickerKeepsChoice() throws Exception {
        store(s -> { });
        splash = StoreHost.open(Splash_View.class, launcher());
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000);
        ShadowDialog.getLatestDialog().dismiss();
        PreferenceHelper prefs = new PreferenceHelper(app);
        prefs.setIsMultiple_locations("0");
        splash.getCustomTheme();
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sp) != null, 10000);
        Spinner branches = ShadowDialog.getLatestDialog().findViewById(R.id.sp);
        StoreHost.waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 3, 10000);
        branches.setSelection(2);
        StoreHost.idle();

        assertEquals(MainActivityView.class.getName(), nextScreen());
        assertEquals("2", prefs.getBranchID());
        assertEquals("Alexandria branch", prefs.getBranchName());
    }

    /** J7: a reset-password link opens the app and is handed to the store's main screen. */
    @Test
    public void resetPasswordLinkReachesMainScreen() throws Exception {
        store(s -> { });
        String link = "https://store.example/en_US/reset-password/3f9a";
        startPastLogin(new Intent(Intent.ACTION_VIEW, Uri.parse(link), app, Splash_View.class)
                .putExtra("com.android.browser.application_id", "com.android.chrome"));
        StoreHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        Intent main = shadowOf(splash).getNextStartedActivity();

        assertEquals(MainActivityView.class.getName(), main.getComponent().getClassName());
        assertEquals("reset-password", main.getStringExtra("intent_type"));
        assertEquals(link, main.getStringExtra("intent_URL_URI"));
    }
}
