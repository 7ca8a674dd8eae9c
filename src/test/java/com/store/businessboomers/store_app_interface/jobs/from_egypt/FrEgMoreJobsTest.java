/*
 * Drives the from_egypt account and extra screens through Robolectric: the address book, orders
 * and their cancellation, recently viewed products, interests, currency and language settings,
 * store pages and notification intents. Each test opens the main activity, reaches a screen
 * through the profile header, the More sheet or FrEg.moreEntry, then follows the started activity
 * and checks its views or the host's data. Signed-in tests first create the customer with
 * StoreHost.customer and then sign in through FrEg.signIn. The order test reuses
 * FrEgCheckoutJobsTest.toConfirmation, and the boxes and choose helpers serve the settings tests.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_AcSettingsView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders.Fr_EG_AcMyOrderView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders.Fr_EG_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_FrEditAddressView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_add_addressActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import store_app_interface.Constant;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** from_egypt jobs 29, 30 and 32-36: addresses, orders, recent, interests, settings, pages, pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgMoreJobsTest {

    /**
     * Starts the host for each test; Constant.type is left alone here and set only by the test
     * that needs it.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    /**
     * Puts Constant.type back to demo, because placedOrderIsListedAndCancelled switches the static
     * field to template.
     */
    @After
    public void tearDown() {
        Constant.type = ConstantEnum.Type.demo;
        StoreHost.stop();
    }

    /** Job 29: a new address is added from the profile's address tab and listed there. */
    @Test
    public void addressIsAddedToTheAddressBook() throws Exception {
        // The customer is created on the host first, then signed in with the same email and
        // password.
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcProfileView profile = FrEg.follow(main, Fr_EG_AcProfileView.class);
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(1);
        StoreHost.idle();
        FrEg.tap(profile.findViewById(R.id.add));
        Fr_EG_add_addressActivity form = FrEg.follow(profile, Fr_EG_add_addressActivity.class);
        Spinner country = form.findViewById(R.id.etCountry);
        // Wait until the country spinner has more than one entry, because each spinner below is
        // set to position 1, with an idle after each selection.
        StoreHost.waitUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1, 10000);
        for (int spinner : new int[] {R.id.etCountry, R.id.etCity, R.id.etProvinces}) {
            ((Spinner) form.findViewById(spinner)).setSelection(1);
            StoreHost.idle();
        }
        ((EditText) form.findViewById(R.id.etFirstName)).setText("Mona");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Adel");
        ((EditText) form.findViewById(R.id.etPhone)).setText("01001234567");
        ((EditText) form.findViewById(R.id.etStartFlat)).setText("12 Makram Ebeid St.");
        FrEg.tap(form.findViewById(R.id.save));
        // Saving starts the profile again, so wait for a started activity, then check the
        // address_add toast.
        StoreHost.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null, 10000);
        assertEquals(form.getString(R.string.address_add), ShadowToast.getTextOfLatestToast());
        Fr_EG_AcProfileView again = FrEg.follow(form, Fr_EG_AcProfileView.class);
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The profile opened after saving must list the new street on its address tab.
        FrEg.rowWith(again.findViewById(R.id.addressesList), "12 Makram Ebeid St.");
    }

    /** Job 29: "edit" fills the form with the tapped address, its number without the key, and saves one key. */
    @Test
    public void editingTheTappedAddress() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        // Two addresses are added straight on the host under the signed-in user's id, both with
        // the +20- prefixed phone, so the list has two rows to choose between.
        String saved = "v5/addressingInfoByUserID/" + new PreferenceHelper(main).getUser_ID();
        for (String street : new String[] {"12 Makram Ebeid St.", "3 Corniche Rd."})
            StoreHost.call("POST", saved + "/add", "{\"firstName\":\"Mona\",\"lastName\":\"Adel\",\"countryCode\":\"EG\","
                    + "\"cityName\":\"cairo\",\"street\":\"" + street + "\",\"phoneNumber\":\"+20-01001234567\"}");
        FrEg.tap(main.findViewById(R.id.header_person));
        Fr_EG_AcProfileView profile = FrEg.follow(main, Fr_EG_AcProfileView.class);
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(1);
        StoreHost.idle();
        // The edit button is taken from the row showing the first street, not from a fixed
        // position, so the form must be filled from that address.
        FrEg.tap(FrEg.rowWith(profile.findViewById(R.id.addressesList), "12 Makram Ebeid St.").findViewById(R.id.editAddress));
        Fr_EG_FrEditAddressView form = FrEg.follow(profile, Fr_EG_FrEditAddressView.class);
        // Wait for the street to be filled; the phone must then appear without its +20- prefix.
        StoreHost.waitUntil(() -> FrEg.text(form, R.id.etStartFlat).length() > 0, 10000);
        assertEquals("12 Makram Ebeid St.", FrEg.text(form, R.id.etStartFlat));
        assertEquals("01001234567", FrEg.text(form, R.id.etPhone));

        // Country and city are set to position 1 once their entries arrive; the province spinner
        // is left alone.
        for (int spinner : new int[] {R.id.etCountry, R.id.etCity}) {
            Spinner choice = form.findViewById(spinner);
            StoreHost.waitUntil(() -> choice.getAdapter() != null && choice.getAdapter().getCount() > 1, 10000);
            choice.setSelection(1);
            StoreHost.idle();
        }
        FrEg.tap(form.findViewById(R.id.save));
        StoreHost.waitUntil(() -> form.getString(R.string.address_update).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Read back from the host, the first saved address must hold the phone with the +20-
        // prefix exactly once.
        assertEquals("+20-01001234567", StoreHost.call("GET", saved, null).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }

    /** Job 30: a placed order is listed in "my orders"; its details offer cancellation. */
    @Test
    public void placedOrderIsListedAndCancelled() throws Exception {
        Constant.type = ConstantEnum.Type.template; // the demo build's confirm places no order
        StoreHost.customer("mona@mail.example", "secret12");
        Fr_EG_MainActivityView main = FrEg.signIn(FrEg.openMain(), "mona@mail.example", "secret12");
        // The checkout helper runs from the signed-in main screen, so the order is placed while
        // signed in.
        Fr_EG_AcMainPaymentView pay = FrEgCheckoutJobsTest.toConfirmation(main, "Cash on delivery");
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPrintInvoice.class);
        // moreEntry opens the my_orders entry and returns the Fr_EG_AcMyOrderView it led to.
        Fr_EG_AcMyOrderView orders = FrEg.moreEntry(main, R.string.my_orders, Fr_EG_AcMyOrderView.class);
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        FrEg.tap(FrEg.rowWith(list, "000000001"));
        // The order details come up as a fragment inside the orders activity's container.
        View details = FrEg.waitFor(orders, R.id.container, Fr_EG_FrOrderDetailsView.class);
        FrEg.tap(details.findViewById(R.id.orderCancel));
        // The confirm button of the newest dialog sends the cancellation.
        FrEg.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Wait until the label is no longer Request Cancellation; it must then read Cancelled.
        StoreHost.waitUntil(() -> !"Request Cancellation".equals(FrEg.text(details, R.id.orderCancel)), 10000);
        assertEquals("Cancelled", FrEg.text(details, R.id.orderCancel));
    }

    /** Job 30 rule: a guest asking for "my orders" is sent to sign in. */
    @Test
    public void guestOrdersNeedSignIn() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // Without signing in, the my_orders entry must lead to Fr_EG_AcMainSignIn; the class
        // passed to moreEntry is the check.
        FrEg.moreEntry(main, R.string.my_orders, Fr_EG_AcMainSignIn.class);
    }

    /** Job 32: a product that was looked at is listed under "recently viewed". */
    @Test
    public void viewedProductIsListedAsRecent() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // Opening the watch page and finishing it must be enough for the recently viewed list to
        // show it.
        FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch").finish();
        Fr_EG_AcRecentViewedView recent = FrEg.moreEntry(main, R.string.recent_viewed, Fr_EG_AcRecentViewedView.class);
        FrEg.rowWith(recent.findViewById(R.id.rvRecentView), "Steel watch");
    }

    /** Job 33: a picked interest feeds the home page's "for you" row. */
    @Test
    public void interestFeedsTheForYouRow() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MyInterestsActivity interests = FrEg.moreEntry(main, R.string.my_interests, Fr_EG_MyInterestsActivity.class);
        // Tapping Bags picks it; the activity is finished and a new main opened so that home loads
        // again with the pick.
        FrEg.tap(FrEg.rowWith(interests.findViewById(R.id.tagsRecycler), "Bags"));
        interests.finish();
        Fr_EG_MainActivityView back = FrEg.openMain();
        // rvCustom must show a bag product once Bags is picked.
        FrEg.rowWith(back.findViewById(R.id.rvCustom), "Leather tote bag");
    }

    /** Job 33: a card of the "for you" row opens its product page at the first tap. */
    @Test
    public void forYouCardOpensTheProduct() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MyInterestsActivity interests = FrEg.moreEntry(main, R.string.my_interests, Fr_EG_MyInterestsActivity.class);
        FrEg.tap(FrEg.rowWith(interests.findViewById(R.id.tagsRecycler), "Bags"));
        interests.finish();
        Fr_EG_MainActivityView back = FrEg.openMain();
        // follow runs straight after a single tap, so the card must start the product page on its
        // first tap.
        FrEg.tap(FrEg.rowWith(back.findViewById(R.id.rvCustom), "Leather tote bag"));
        FrEg.follow(back, Fr_EG_MainCategoryActivity.class);
    }

    /** Job 34: choosing another currency in settings switches the shop to it. */
    @Test
    public void currencyIsChangedInSettings() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_AcSettingsView settings = FrEg.moreEntry(main, R.string.settings, Fr_EG_AcSettingsView.class);
        // choose picks USD by its shown text; the channel currency saved in preferences must then
        // be USD.
        choose(settings.findViewById(R.id.spcurrency), "USD");
        assertEquals("USD", new PreferenceHelper(settings).getchannelCurrency());
        // Changing the currency must start the main activity again from settings.
        FrEg.follow(settings, Fr_EG_MainActivityView.class);
    }

    /** Job 34 rule: with one exchange rate the currency is only shown, not offered. */
    @Test
    public void singleRateOffersNoCurrencyChoice() throws Exception {
        // Removing the second exchange rate before home opens leaves a single rate, so settings
        // shows EGP as text and hides the currency spinner.
        StoreHost.startWith(data -> data.getAsJsonObject("store").getAsJsonArray("exchangeRates").remove(1));
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_AcSettingsView settings = FrEg.moreEntry(main, R.string.settings, Fr_EG_AcSettingsView.class);
        // EGP is waited for in tvCurrency before the spinner's visibility is checked.
        StoreHost.waitUntil(() -> "EGP".equals(FrEg.text(settings, R.id.tvCurrency)), 10000);
        assertEquals(View.GONE, settings.findViewById(R.id.spcurrency).getVisibility());
    }

    /**
     * Job 34: choosing Arabic in settings restarts the shop in Arabic, right to left, showing its
     * parts: the rows read Arabic, a card's texts each stand on their own, and the toolbar's
     * sign-in, wish list and search have a size and open their screens.
     */
    @Test
    public void languageIsChangedInSettings() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // Finding an English row first makes sure home loaded in English before the switch.
        FrEg.rowWith(main.findViewById(R.id.rvTodayDeals), "Oxford shirt");
        Fr_EG_AcSettingsView settings = FrEg.moreEntry(main, R.string.settings, Fr_EG_AcSettingsView.class);
        // The language is picked by its shown name, and the saved language code must become ar_EG.
        choose(settings.findViewById(R.id.spLanguage), "العربية");
        assertEquals("ar_EG", new PreferenceHelper(settings).getlanguage());
        Fr_EG_MainActivityView again = FrEg.follow(settings, Fr_EG_MainActivityView.class);
        // The same deal card is found again in the restarted main activity, by its Arabic name.
        View card = FrEg.rowWith(again.findViewById(R.id.rvTodayDeals), "قميص أكسفورد");
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        assertTrue(FrEg.texts(again.getWindow().getDecorView()).contains("عروض اليوم"));
        // Collects the box of every shown, non-empty text in the card, then checks each pair once,
        // with j starting after i; three texts give three pair checks.
        List<Rect> texts = new ArrayList<>();
        boxes(card, texts);
        for (int i = 0; i < texts.size(); i++)
            for (int j = i + 1; j < texts.size(); j++)
                assertTrue(texts.get(i) + " over " + texts.get(j), !Rect.intersects(texts.get(i), texts.get(j)));
        // Each toolbar button must be shown with non-zero width and height, since a view of zero
        // size is still found by id yet takes no space on screen.
        for (int id : new int[]{R.id.header_person, R.id.header_heart, R.id.header_search})
            assertTrue(again.findViewById(id).isShown() && again.findViewById(id).getWidth() > 0
                    && again.findViewById(id).getHeight() > 0);
        // After the restart, search must still lead to the category activity and, for a guest,
        // header_person to sign in.
        FrEg.tap(again.findViewById(R.id.header_search));
        FrEg.follow(again, Fr_EG_MainCategoryActivity.class);
        FrEg.tap(again.findViewById(R.id.header_person));
        FrEg.follow(again, Fr_EG_AcMainSignIn.class);
    }

    /** The on-screen boxes of the shown, non-empty texts under the view. */
    private static void boxes(View view, List<Rect> out) {
        // A hidden view ends its branch: isShown also checks the ancestors, so none of its
        // children would pass either.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // The box is the on-screen top-left plus the view's size; at (10, 20), 100 wide and 30
            // high, it is Rect(10, 20, 110, 50).
            out.add(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
        }
        // Children are visited in order, so boxes are added depth first.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                boxes(((ViewGroup) view).getChildAt(i), out);
    }

    /** Waits for the spinner's choices and picks the one shown as the text. */
    private static void choose(Spinner spinner, String text) throws InterruptedException {
        // More than two entries are awaited, so a spinner holding one or two is taken as not
        // loaded yet.
        StoreHost.waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 2, 10000);
        // Every entry equal to the text is selected in turn, so with duplicates the last one wins;
        // if none matches, the selection is left unchanged.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (text.equals(spinner.getAdapter().getItem(i)))
                spinner.setSelection(i);
        // Spinner reports a new selection through posted work, so idle lets its listener run
        // before the caller reads what it saved.
        StoreHost.idle();
    }

    /** Job 35: a store page from the More sheet opens in the page viewer. */
    @Test
    public void storePageOpens() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // FrEg.more opens the More sheet, whose pagesList lists the store pages by title.
        RecyclerView pages = FrEg.more(main).findViewById(R.id.pagesList);
        FrEg.tap(FrEg.rowWith(pages, "About us"));
        Fr_EG_AcStaticPagesDetails page = FrEg.follow(main, Fr_EG_AcStaticPagesDetails.class);
        WebView web = page.findViewById(R.id.webView1);
        // The web view's last loaded URL must end with the locale and the page code; the URL is
        // also the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/en_US/mobile/page/about-us"));
    }

    /** Job 36: a category notification opens that category's products. */
    @Test
    public void categoryNotificationOpensTheCategory() throws Exception {
        // A taxon push names its type, the taxon code and its name under the en_US key.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Fr_EG_MainActivityView.class)
                .putExtra("type", "taxon").putExtra("taxon", "men").putExtra("en_US", "Men");
        // Opening main with this intent must lead straight to the category list, without a tap.
        Fr_EG_MainActivityView main = FrEg.openMain(push);
        Fr_EG_MainCategoryActivity list = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        FrEg.rowWith(list.findViewById(R.id.rvProducts), "Oxford shirt");
    }

    /** Job 36 rule: an order notification for a guest asks to sign in first, keeping the order. */
    @Test
    public void orderNotificationForAGuestAsksToSignIn() throws Exception {
        // An order push carries the order id as an int extra.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Fr_EG_MainActivityView.class)
                .putExtra("type", "orderStateChange").putExtra("id", 7);
        Fr_EG_MainActivityView main = FrEg.openMain(push);
        // As a guest, main must start sign-in first instead of the order.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(Fr_EG_AcMainSignIn.class.getName(), signIn.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so reading 7 shows the order id
        // was passed on.
        assertEquals(7, signIn.getIntExtra("id", 0));
    }
}
