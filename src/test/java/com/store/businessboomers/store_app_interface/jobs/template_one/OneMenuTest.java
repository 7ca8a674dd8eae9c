/*
 * Drives template one's drawer and side entry points against a local store host: compare list,
 * interests, settings, static pages, the WhatsApp button and activities opened from push intents.
 * Each test opens home or launches the main activity with extras, taps a row found by its text,
 * follows the resulting activity with `OneUi.follow`, and then waits for store-backed lists to
 * fill before asserting. The `drawer` helper finds drawer entries by the localized text of a
 * string resource. `setUp` and `tearDown` give each test a fresh host, so state such as interests,
 * language or placed orders does not carry over between tests.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.count;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.ActivityOneAcCompareProductBinding;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcProfileView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Template one: the drawer's screens, static pages, WhatsApp and opening from a push (O24, O25, O27-O29, O31). */
@RunWith(RobolectricTestRunner.class)
public class OneMenuTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Taps the drawer entry with this text. */
    static void drawer(One_MainActivityView main, int text) throws Exception {
        // Matches the entry by the resource's text in the current locale, so the lookup follows a
        // language change.
        click(OneUi.rowShowing(main.findViewById(R.id.appPagesList), RuntimeEnvironment.getApplication().getString(text)));
    }

    /** O24: a product put on the compare list from its details is compared from the drawer. */
    @Test
    public void compareFromDrawer() throws Exception {
        One_MainActivityView main = OneUi.home();
        // Marks the product for comparison from its details screen before the drawer is used.
        click(OneProfileTest.details(main, "Steel watch").compare);

        drawer(main, R.string.compareList);
        One_AcCompareProduct compare = follow(main, One_AcCompareProduct.class);
        // The compare activity's binding is attached to the root of its layout, which is the first
        // child of the content frame.
        ActivityOneAcCompareProductBinding b = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) compare.findViewById(android.R.id.content)).getChildAt(0));
        // The compare list fills asynchronously; exactly one row is expected, since only one
        // product was added.
        StoreHost.waitUntil(() -> count(b.compareListRecycler) > 0, WAIT);
        assertEquals(1, count(b.compareListRecycler));
        assertTrue(OneUi.showsIn(row(b.compareListRecycler, 0), "Steel watch"));
    }

    /** O25: an interest chosen in "my interests" fills the home's "for you" row with its products. */
    @Test
    public void interestsFillForYouRow() throws Exception {
        One_MainActivityView main = OneUi.home();
        drawer(main, R.string.my_interests);
        One_MyInterestsActivity interests = follow(main, One_MyInterestsActivity.class);
        // Tapping the tag records the interest; no confirmation is checked.
        click(OneUi.rowShowing(interests.findViewById(R.id.tagsRecycler), "Kitchen"));

        // A new home screen is opened so that it loads the "for you" row with the interest just
        // chosen.
        One_MainActivityView again = OneUi.openHome();
        OneFragmentHomePageViewBinding home = DataBindingUtil.getBinding(OneUi.shown(again, R.id.fragment).getView());
        StoreHost.waitUntil(() -> count(home.rvCustom) > 0, WAIT);
        // The row's container is shown only once products are there, which this checks after the
        // wait.
        assertEquals(View.VISIBLE, home.LayoutCustom.getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(home.rvCustom); i++)
            names.add(((TextView) row(home.rvCustom, i).findViewById(R.id.tvProdName)).getText().toString());
        // Both kitchen products must be present; the collected names are printed if either is
        // missing.
        assertTrue(names.toString(), names.contains("Ceramic coffee mug") && names.contains("Chef's knife"));
    }

    /** O27: choosing another language in settings stores it and restarts the store in it. */
    @Test
    public void settingsChangeLanguage() throws Exception {
        One_MainActivityView main = OneUi.home();
        drawer(main, R.string.settings);
        One_AcSettingsView settings = follow(main, One_AcSettingsView.class);
        Spinner language = settings.findViewById(R.id.spLanguage);
        // The language choices arrive from the store, so the spinner has no adapter until then.
        StoreHost.waitUntil(() -> language.getAdapter() != null, WAIT);

        // Picks the spinner entry with this label by its display text.
        OneUi.choose(language, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        PreferenceHelper helper = new PreferenceHelper(settings);
        // Two values are stored: the full locale code and, under a separate key, the short
        // language code.
        assertEquals("ar_EG", helper.getlanguage());
        assertEquals("ar", helper.getData("LANGUAGE_CODE"));
        // `follow` is used here as the check that the store restarted into its main activity.
        follow(settings, One_MainActivityView.class);
    }

    /** O28: a static page from the drawer opens the store's page in a web view. */
    @Test
    public void staticPageFromDrawer() throws Exception {
        One_MainActivityView main = OneUi.home();
        // Static pages come from `pagesList`, a different list from the `appPagesList` that
        // `drawer` uses.
        click(OneUi.rowShowing(main.findViewById(R.id.pagesList), "About us"));

        One_AcStaticPagesDetails page = follow(main, One_AcStaticPagesDetails.class);
        WebView web = page.findViewById(R.id.webView1);
        // The expected address combines the current locale with the page's slug.
        assertEquals("https://store.example/en_US/mobile/page/about-us", shadowOf(web).getLastLoadedUrl());
    }

    /** O29: the WhatsApp button opens a chat with the store's WhatsApp branch. */
    @Test
    public void whatsAppButton() throws Exception {
        One_MainActivityView main = OneUi.home();
        View button = main.findViewById(R.id.whatsappCardView);
        // The button is hidden until the store's branch data arrives, so a tap before then would
        // do nothing.
        StoreHost.waitUntil(() -> button.getVisibility() == View.VISIBLE, WAIT);
        PackageInfo whatsapp = new android.content.pm.PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registers a package with WhatsApp's package name on the emulated package manager before
        // the tap.
        shadowOf(main.getPackageManager()).installPackage(whatsapp);

        click(button);
        // The chat opens straight away on the click, so no wait is needed before reading the
        // started activity.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=201001234567", chat.getDataString());
    }

    /** O31: a push for a category opens that category's products. */
    @Test
    public void pushOpensCategory() throws Exception {
        OneUi.store();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), One_MainActivityView.class);
        // "taxon" is the push type for a category; the slug and the title in each locale ride
        // along as extras.
        push.putExtra("type", "taxon");
        push.putExtra("taxon", "home-kitchen");
        push.putExtra("en_US", "Kitchen");
        push.putExtra("ar_EG", "Kitchen");
        One_MainActivityView main = StoreHost.open(One_MainActivityView.class, push);

        // The main activity passes the push on to the category list instead of showing home.
        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        OneFragmentListProductOfCategoryViewBinding b =
                DataBindingUtil.getBinding(OneUi.shown(list, R.id.contentFragment).getView());
        StoreHost.waitUntil(() -> count(b.rvProducts) > 0, WAIT);
        // The toolbar title is taken from the push's English title extra.
        assertEquals("Kitchen", OneUi.text(list.findViewById(R.id.toolbar), R.id.toolbarTittle));
        // Two products are expected under this category.
        assertEquals(2, count(b.rvProducts));
    }

    /** O31 + O26: a push about an order's state opens that order's details for the signed-in customer. */
    @Test
    public void pushOpensTheOrder() throws Exception {
        OneUi.signedIn(OneProfileTest.EMAIL, OneProfileTest.PASSWORD);
        // Places an order on the store for the signed-in customer and returns its id as a string.
        String order = OneUi.placedOrder(OneProfileTest.EMAIL, "steel-watch", 1);
        String number = StoreHost.call("GET", "v5/checkouts/" + order, null).get("number").getAsString();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), One_MainActivityView.class);
        push.putExtra("type", "orderStateChange");
        // The id is sent as an int extra, so the order id is parsed; a non-numeric id would throw
        // here.
        push.putExtra("id", Integer.parseInt(order));
        One_MainActivityView main = StoreHost.open(One_MainActivityView.class, push);

        One_AcProfileView orders = follow(main, One_AcProfileView.class);
        // The details fragment replaces the container's first content only after loading, so the
        // test waits for that type.
        StoreHost.waitUntil(() -> OneUi.shown(orders, R.id.container) instanceof One_FrOrderDetailsView, WAIT);
        FragmentFrOrderDetailsViewBinding details = DataBindingUtil.getBinding(OneUi.shown(orders, R.id.container).getView());
        // The details page must show the order's store number, not its id.
        assertEquals(number, details.tvOrderNum.getText().toString());
    }
}
