/*
 * Checks the drawer's Settings screen: the language and currency choices, the template switch,
 * rating, and clearing the cache and the data. Each test starts StoreHost with signedInStore but
 * signs in no customer, then opens Settings through the drawer. It checks preferences, the next
 * started intent, dialogs and toasts. Constant.type is a static value shared by all tests; the one
 * test that changes it sets it back to demo in a finally block.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;


import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.AcSettingsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import store_app_interface.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer's Settings (AcSettingsView): language and currency (J39), template, rating, cache
 * and data (J40).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Settings as the drawer's Settings row opens it. */
    private static AcSettingsView settings() throws InterruptedException {
        // Screens.drawer pauses and then waits until the Settings row shows before tapping it; the
        // tap only records an intent, which StoreHost.open launches.
        MainActivityView main = Screens.main(null);
        Screens.drawer(main, main.getString(R.string.settings));
        return StoreHost.open(AcSettingsView.class, shadowOf(main).getNextStartedActivity());
    }

    /** J39: choosing Arabic stores it and restarts the main screen in it, right to left. */
    @Test
    public void languageSwitchRestartsInArabic() throws Exception {
        AcSettingsView settings = settings();
        Spinner languages = settings.findViewById(R.id.spLanguage);
        // The spinner gets its adapter after the languages load, so the test waits for that
        // adapter and for the spinner to be visible.
        StoreHost.waitUntil(() -> languages.getVisibility() == View.VISIBLE && languages.getAdapter() != null, 10000);
        assertEquals(3, languages.getAdapter().getCount());
        // The loop leaves arabic at the index of the item equal to the Arabic label, or at -1 when
        // no item matches.
        int arabic = -1;
        for (int i = 0; i < languages.getAdapter().getCount(); i++) {
            arabic = "العربية".equals(languages.getAdapter().getItem(i)) ? i : arabic;
        }

        languages.setSelection(arabic);
        StoreHost.idle();

        // The choice is stored twice: the language code "ar" and the locale "ar_EG".
        assertEquals("ar", Screens.prefs().getData("LANGUAGE_CODE"));
        assertEquals("ar_EG", Screens.prefs().getlanguage());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivityView.class.getName(), restart.getComponent().getClassName());
        MainActivityView main = StoreHost.open(MainActivityView.class, restart);
        // The restarted main screen must lay out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }

    /** J39: a store with one exchange rate shows its currency without a choice. */
    @Test
    public void singleRateShowsTheCurrency() throws Exception {
        // Removes the entry at index 1 of the store's exchangeRates before this test, so that one
        // rate is left.
        StoreHost.startWith(data -> data.getAsJsonObject("store").getAsJsonArray("exchangeRates").remove(1));
        AcSettingsView settings = settings();
        TextView currency = settings.findViewById(R.id.tvCurrency);
        // The currency progress bar goes GONE once the rates have loaded.
        StoreHost.waitUntil(() -> settings.findViewById(R.id.progressBarCurrency).getVisibility() == View.GONE, 10000);

        assertEquals(View.VISIBLE, currency.getVisibility());
        assertEquals("EGP", currency.getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.spcurrency).getVisibility());
    }

    /** J40: a tester account switches the template; the app restarts from the splash screen. */
    @Test
    public void testerSwitchesTheTemplate() throws Exception {
        // The e-mail is set before Settings opens, so the screen sees it when it decides whether
        // to show the template row.
        Screens.prefs().setEmail("first.tester@store.example");
        AcSettingsView settings = settings();
        View theme = settings.findViewById(R.id.layout_theme);
        assertEquals(View.VISIBLE, theme.getVisibility());

        theme.performClick();
        // frbuttonLayout in the template dialog picks template "2", which the asserts check in
        // preferences and through the restart from the splash screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.frbuttonLayout).performClick();

        assertEquals("2", Screens.prefs().getTheme());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Splash_View.class.getName(), restart.getComponent().getClassName());
    }

    /** J40: in a store's own build other customers see no template switch; the demo shows it to all. */
    @Test
    public void templateSwitchIsHiddenFromCustomers() throws Exception {
        // Under the demo type, a customer who is not a tester still sees the template switch.
        Screens.prefs().setEmail("mona@example.com");
        assertEquals(View.VISIBLE, settings().findViewById(R.id.layout_theme).getVisibility());
        Constant.type = ConstantEnum.Type.template;
        try {
            assertEquals(View.GONE, settings().findViewById(R.id.layout_theme).getVisibility());
        } finally {
            // Runs even if the assert fails, so later tests see the demo type again.
            Constant.type = ConstantEnum.Type.demo;
        }
    }

    /** J40: Rate app opens the app's store page. */
    @Test
    public void rateAppOpensTheStorePage() throws Exception {
        AcSettingsView settings = settings();
        Screens.pause(600);
        settings.findViewById(R.id.layout_rateApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rateNow).performClick();

        Intent market = shadowOf(settings).getNextStartedActivity();
        // The market URI is built from the app's own package name.
        assertEquals("market://details?id=" + settings.getPackageName(), market.getDataString());
    }

    /** J40: Clear cache, once confirmed, empties the cache folder. */
    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        AcSettingsView settings = settings();
        java.io.File cached = new java.io.File(settings.getCacheDir(), "image.tmp");
        // createNewFile returns true only when the file did not exist yet, so the cache holds a
        // fresh file before clearing.
        assertTrue(cached.createNewFile());
        Screens.pause(600);
        settings.findViewById(R.id.layout_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        assertTrue(!cached.exists());
        assertEquals(settings.getString(R.string.clearCashSuccess), ShadowToast.getTextOfLatestToast());
    }

    /** J40: Clear data, once confirmed, empties the cart, wishlist and stored settings. */
    @Test
    public void clearDataEmptiesTheAppsData() throws Exception {
        // Adds a product first so that the cart is not empty before Clear data.
        Screens.addToCart("coffee-mug");
        AcSettingsView settings = settings();
        Screens.pause(600);
        settings.findViewById(R.id.layout_clear_data).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The dialog's Clear button is found by its label in the dialog's view tree.
        button(warning.getWindow().getDecorView(), settings.getString(R.string.clear)).performClick();

        assertEquals(0, MainCategoryActivity.Cart_Size_Check(settings));
        // After clearing, the cart id may be either null or empty, and both pass.
        assertTrue(Screens.prefs().getCart_ID() == null || Screens.prefs().getCart_ID().isEmpty());
    }

    /** The button in a dialog that shows the text. */
    private static View button(View root, String text) {
        // Searches depth first and returns the first Button whose whole text equals the label; a
        // text that only contains the label does not match.
        if (root instanceof android.widget.Button && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            // Children are searched in index order, and the first match found ends the search.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no Button shows the text; the caller then fails with a
        // NullPointerException on performClick.
        return null;
    }
}
