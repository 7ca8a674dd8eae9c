/*
 * Robolectric tests that the Theme preference picks which of six store templates the app opens.
 * Each test runs between StoreHost.start and StoreHost.stop, which bring up a StubServer that the
 * app's URLs point at and close every screen opened through StoreHost. The first test loops over
 * TEMPLATES and, for each Theme value, writes a signed-in store, opens the main screen that
 * StoreHost picks and checks the activity and home classes. It then runs the main looper until a
 * list fills and looks for a visible toolbar and bottom navigation. The second test restarts the
 * server with a store that wants its shoppers signed in and drives Splash_View to the activity it
 * starts.
 */
package com.store.businessboomers.store_app_interface.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Behind the expiry check: the Theme preference picks each template's main screen at start. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /** Theme value, its template's main screen, and that screen's home. */
    private static final Object[][] TEMPLATES = {
            {"0", MainActivityView.class, FrHomePageView.class},
            {"1", One_MainActivityView.class, One_FrHomePageView.class},
            {"2", Fr_EG_MainActivityView.class, Fr_EG_FrHomePageView.class},
            {"3", Two_MainActivityView.class, Two_FrHomePageView.class},
            {"4", Three_MainActivityView.class, Three_FrHomePageView.class},
            {"5", Four_MainActivityView.class, Four_FrHomePageView.class},
    };

    /**
     * Starts a fresh server on a free port, repoints the app's base URLs and resets
     * templateNumber. signedInStore depends on this, because it calls that server.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    /**
     * Closes the opened controllers in reverse order and waits up to 5 s for HTTP calls to finish
     * before stopping the server. Without this, banner timers would post into the next test.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * For each Theme value the helper opens that template's main screen, which shows its toolbar,
     * bottom navigation and a home whose lists are filled from the stand-in.
     */
    @Test
    public void eachThemeOpensItsTemplateHome() throws Exception {
        // Preferences are not cleared between rows, so each pass relies on signedInStore
        // overwriting them, Theme included.
        for (Object[] template : TEMPLATES) {
            // Blocks for up to 10 s until the server answers the store-identity call, so the
            // settings are stored before the main screen reads them.
            StoreHost.signedInStore((String) template[0]);
            // Theme "1" to "5" picks that index of StoreHost's list and anything else picks 0. For
            // example, "3" gives Two_MainActivityView, which matches this row's second column.
            Activity main = StoreHost.openMain();
            assertEquals("Theme " + template[0], template[1], main.getClass());
            // Each template's main screen is expected to host its home in the container with the
            // id fragment.
            Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment);
            assertEquals(template[2], home.getClass());
            // home.getView() is taken inside the lambda, so each poll sees the current view tree.
            StoreHost.waitUntil(() -> hasFilledList(home.getView()), 10000);
            // The search starts at the decor view, so bars outside the fragment also count.
            assertTrue(shown(main.getWindow().getDecorView(), Toolbar.class));
            assertTrue(shown(main.getWindow().getDecorView(), BottomNavigationView.class));
            // Finishing lets the next row open its own main screen, and StoreHost.stop still
            // closes this controller later.
            main.finish();
        }
    }

    /**
     * Theme "5" leads to template four from the start: for a store that wants its shoppers signed
     * in, the start's pick (after the store login; the stand-in refuses that, so it is called as
     * a successful login calls it) opens template four's sign-in screen.
     */
    @Test
    public void themeFiveLeadsToTemplateFour() throws Exception {
        // Restarts the server on a copy of its data with store.mustLogged set to true. No
        // signed-in preferences are written, so Theme stays unset until the step below.
        StoreHost.startWith(data -> data.getAsJsonObject("store").addProperty("mustLogged", true));
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent starts Splash_View as the platform would.
        Splash_View splash = StoreHost.open(Splash_View.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Splash_View waits on a dialog here. The test waits up to 30 s for the latest dialog to
        // be showing and then dismisses it so the start can continue.
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000);
        ShadowDialog.getLatestDialog().dismiss();
        // Theme must be stored before getCustomTheme runs, because that call reads it to pick the
        // template.
        new PreferenceHelper(app).setTheme("5");
        splash.getCustomTheme();
        // The pick happens asynchronously. peekNextStartedActivity leaves the intent in the queue,
        // so getNextStartedActivity below can still take it.
        StoreHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertEquals(Four_AcMainSignIn.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * This is a depth-first search. A RecyclerView counts only if it is shown and already has at
     * least one child, so an empty list is skipped. A null view gives false.
     */
    private static boolean hasFilledList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasFilledList(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A view of the given type decides only its own branch. If it is hidden, the search goes on to
     * its siblings, so the result is true when any instance is shown. isShown also requires every
     * ancestor to be visible.
     */
    private static boolean shown(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
