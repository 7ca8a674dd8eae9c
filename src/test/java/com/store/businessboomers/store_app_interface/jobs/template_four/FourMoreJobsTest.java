/*
 * Drives the template-four shell's more tab and the ways into the shell from outside. It covers
 * the guest and signed-in menus, the bug-report form and its input checks, the currency and
 * language pickers in settings, pushes and product links passed as intent extras, and the chat
 * button. Every test starts a store host with store theme "5". Tests that need a customer sign in
 * before the shell opens, and push or link tests build their own intent with shell(). The helpers
 * more(), settings() and reportForm() each tap from the bottom menu again and return the view of
 * the page they reach.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_FrMoreView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_SendProblemFragment;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** T4-26 to T4-29: the "more" tab, problem reports, settings, pushes and deep links. */
@RunWith(RobolectricTestRunner.class)
public class FourMoreJobsTest {

    @Before
    public void setUp() throws Exception {
        // No customer is signed in here, so each test opens the shell itself after choosing its
        // own sign-in state or intent.
        StoreHost.start();
        StoreHost.signedInStore("5");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** T4-26: for a guest the more tab offers the compare list, sign-in and the store's pages. */
    @Test
    public void moreTabForAGuest() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View more = more(main);
        RecyclerView menu = more.findViewById(R.id.appPagesList);
        // The guest menu has two rows: the compare list first, then sign-in in row 1.
        FourShop.waitRows(menu, 2);
        assertTrue(FourShop.texts(FourShop.row(menu, 0)).contains(main.getString(R.string.compareList)));
        assertTrue(FourShop.texts(FourShop.row(menu, 1)).contains(main.getString(R.string.sign_in)));
        FourShop.click(FourShop.row(menu, 1));
        // Sign-in is a separate activity, so only the class of the started intent is checked.
        assertEquals(Four_AcMainSignIn.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The second list holds the store's own pages, such as About us.
        RecyclerView pages = more.findViewById(R.id.pagesList);
        FourShop.waitRows(pages, 1);
        assertTrue(FourShop.texts(FourShop.row(pages, 0)).contains("About us"));
        FourShop.click(FourShop.row(pages, 0));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcStaticPagesDetails.class.getName(), page.getComponent().getClassName());
        // The page reaches the details screen by its slug under the pageDetails extra: about-us
        // for the About us row.
        assertEquals("about-us", page.getStringExtra("pageDetails"));
    }

    /** T4-26: a signed-in customer signs out from the more tab, which then offers sign-in. */
    @Test
    public void signOutFromMore() throws Exception {
        // Signing in before the shell opens makes row 1 of the menu offer sign_out instead of
        // sign_in.
        FourShop.signedInCustomer("mona@mail.example", "secret12");
        Four_MainActivityView main = FourShop.open();
        RecyclerView menu = more(main).findViewById(R.id.appPagesList);
        FourShop.waitRows(menu, 2);
        assertTrue(FourShop.texts(FourShop.row(menu, 1)).contains(main.getString(R.string.sign_out)));
        FourShop.click(FourShop.row(menu, 1));
        // Sign-out asks for confirmation in a dialog, and tvYes is the button that confirms it.
        FourShop.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        String user = new PreferenceHelper(main).getUser_ID();
        // After sign-out the stored user id is gone; the check accepts either null or an empty
        // string.
        assertTrue(user == null || user.isEmpty());
        // The menu is rebuilt only after the looper runs; row 1 then offers sign_in again.
        StoreHost.idle();
        assertTrue(FourShop.texts(FourShop.row(menu, 1)).contains(main.getString(R.string.sign_in)));
    }

    /** T4-27: help and support, "report a bug": the report reaches the store; "thank you" shows. */
    @Test
    public void reportABug() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View form = reportForm(main);
        ((EditText) form.findViewById(R.id.descEt)).setText("The cart total flickers.");
        ((EditText) form.findViewById(R.id.emailEt)).setText("mona@mail.example");
        FourShop.click(form.findViewById(R.id.sendProblemBtn));
        // A successful send hides the form (postLinear) and shows the thank-you panel
        // (successPostLinear); the next line checks the first half.
        StoreHost.waitUntil(() -> form.findViewById(R.id.successPostLinear).getVisibility() == View.VISIBLE, FourShop.WAIT);
        assertEquals(View.GONE, form.findViewById(R.id.postLinear).getVisibility());
    }

    /** Report rules: a wrong e-mail, then an empty description, are refused before sending. */
    @Test
    public void reportNeedsADescriptionAndAValidEmail() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View form = reportForm(main);
        ((EditText) form.findViewById(R.id.emailEt)).setText("mona@");
        FourShop.click(form.findViewById(R.id.sendProblemBtn));
        assertEquals(main.getString(R.string.miss_email), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.emailEt)).setText("");
        FourShop.click(form.findViewById(R.id.sendProblemBtn));
        assertEquals(main.getString(R.string.desc_problem), ShadowToast.getTextOfLatestToast());
        // Both refusals happen before sending, so the form is still shown.
        assertEquals(View.VISIBLE, form.findViewById(R.id.postLinear).getVisibility());
    }

    /** T4-28: settings, currency USD: the shop goes home and shows prices in dollars. */
    @Test
    public void settingsSwitchTheCurrency() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View settings = settings(main);
        // pick accepts an entry only past position 0, so USD must not be the spinner's first item;
        // it waits until USD is loaded, then selects it.
        FourShop.pick(settings, R.id.spcurrency, "USD");
        // Choosing a currency sends the shell back to its home tab.
        FourShop.waitPage(main, Four_FrHomePageView.class);
        assertEquals("USD", new PreferenceHelper(main).getchannelCurrency());
        RecyclerView featured = main.findViewById(R.id.rvTodayDeals);
        FourShop.waitRows(featured, 1);
        // The home rows reload with the new currency, so the first featured row is polled until a
        // shown text equals USD.
        FourShop.waitText(FourShop.row(featured, 0), "USD");
    }

    /** Settings rule: with no currency saved yet, picking one goes home instead of crashing. */
    @Test
    public void settingsWithNoSavedCurrencyGoHome() throws Exception {
        // Clears the saved currency through the application context, since no activity exists yet,
        // to set up the case with nothing saved.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setchannelCurrency(null);
        Four_MainActivityView main = FourShop.open();
        View settings = settings(main);
        FourShop.pick(settings, R.id.spcurrency, "USD");
        FourShop.waitPage(main, Four_FrHomePageView.class);
    }

    /** Settings rule: with a single exchange rate there is nothing to switch; the currency shows. */
    @Test
    public void settingsWithOneRateOnlyShowTheCurrency() throws Exception {
        // startWith edits the store data before the host serves it; removing index 1 of
        // exchangeRates leaves the single rate this test needs.
        StoreHost.startWith(data -> data.getAsJsonObject("store").getAsJsonArray("exchangeRates").remove(1));
        Four_MainActivityView main = FourShop.open();
        View settings = settings(main);
        FourShop.waitText(settings.findViewById(R.id.tvCurrency), "EGP");
        // With one rate the currency is shown as text (EGP) and the picker spinner is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.spcurrency).getVisibility());
    }

    /** T4-28: settings, language Arabic: the choice is stored and the shop goes home. */
    @Test
    public void settingsSwitchTheLanguage() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View settings = settings(main);
        Spinner languages = settings.findViewById(R.id.spLanguage);
        // The language spinner fills only after its data arrives; three entries are expected, and
        // the test takes index 2 to be Arabic.
        StoreHost.waitUntil(() -> languages.getAdapter() != null && languages.getAdapter().getCount() == 3, FourShop.WAIT);
        languages.setSelection(2);
        // The selection listener runs only once the looper is idled.
        StoreHost.idle();
        FourShop.waitPage(main, Four_FrHomePageView.class);
        PreferenceHelper prefs = new PreferenceHelper(main);
        // Two values are stored: the short code ar under LANGUAGE_CODE and the locale ar_EG, read
        // through getlanguage.
        assertEquals("ar", prefs.getData("LANGUAGE_CODE"));
        assertEquals("ar_EG", prefs.getlanguage());
    }

    /** Settings rule: leaving settings before its language and currency calls fail does not crash. */
    @Test
    public void settingsLeftBeforeTheirCallsFail() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View more = more(main);
        // While this listener holds the port, the settings screen's calls hang. The page is left
        // before the socket closes at the end of the try, so their failures arrive after it is
        // gone.
        try (ServerSocket stalled = FourShop.stall()) {
            FourShop.click(more.findViewById(R.id.settings));
            FourShop.waitPage(main, Four_AcSettingsView.class);
            main.onBackPressed();
            StoreHost.idle();
        }
        // Runs the looper for a second so that those late failures are delivered before the check.
        FourShop.settle();
        // Back from settings returns to the more page, and it is still shown after the failures.
        assertTrue(FourShop.page(main) instanceof Four_FrMoreView);
    }

    /** T4-29: a push for a category opens its products in the shell, titled in the user's language. */
    @Test
    public void categoryPushOpensItsProducts() throws Exception {
        // A category push carries its slug under taxon and a title per locale under en_US and
        // ar_EG; the toolbar is expected to show Dresses, the en_US title.
        Intent push = shell().putExtra("type", "taxon").putExtra("taxon", "women-dresses")
                .putExtra("en_US", "Dresses").putExtra("ar_EG", "فساتين");
        // FourShop.open(intent) would wait for the home tab, but this push lands on the category
        // list, so the list page is waited for instead.
        Four_MainActivityView main = StoreHost.open(Four_MainActivityView.class, push);
        View list = FourShop.waitPage(main, Four_FrListProductOfCategoryView.class).getView();
        RecyclerView rows = list.findViewById(R.id.rvProducts);
        FourShop.waitRows(rows, 2);
        assertEquals("Dresses", ((TextView) main.findViewById(R.id.toolbarTittle)).getText().toString());
        // The women-dresses category is expected to hold exactly two products.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** T4-29: a push about an order, for a guest, asks them to sign in first. */
    @Test
    public void orderPushForAGuestAsksToSignIn() throws Exception {
        // The id is put as an int, so it is read back with getIntExtra.
        Intent push = shell().putExtra("type", "orderStateChange").putExtra("id", 7);
        Four_MainActivityView main = FourShop.open(push);
        // For a guest, the shell starts sign-in and passes the push's type and id extras
        // unchanged, as the next lines check.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcMainSignIn.class.getName(), signIn.getComponent().getClassName());
        assertEquals("orderStateChange", signIn.getStringExtra("type"));
        assertEquals(7, signIn.getIntExtra("id", 0));
    }

    /** T4-29: a product link opens the product's page. */
    @Test
    public void productLinkOpensTheProduct() throws Exception {
        // intent_type product marks a product link; the URL ends in coffee-mug, and the page it
        // reaches shows Ceramic coffee mug.
        Intent link = shell().putExtra("intent_type", "product")
                .putExtra("intent_URL_URI", "https://store.example/en_US/collection/product/coffee-mug");
        Four_MainActivityView main = FourShop.open(link);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_MainCategoryActivity.class.getName(), started.getComponent().getClassName());
        Four_MainCategoryActivity page = StoreHost.open(Four_MainCategoryActivity.class, started);
        // The product page is a fragment in the category activity's contentFragment, so the test
        // waits for it there before reading the name.
        StoreHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.contentFragment)
                instanceof Four_FrProductDetailsView, FourShop.WAIT);
        FourShop.waitText(page.findViewById(R.id.tvProdName), "Ceramic coffee mug");
    }

    /** T4-29: the WhatsApp button, with no WhatsApp on the device, asks to install it. */
    @Test
    public void whatsappButtonWithoutWhatsapp() throws Exception {
        Four_MainActivityView main = FourShop.open();
        View whatsapp = main.findViewById(R.id.whatsappCardView);
        // The button appears only once the home page has loaded, so its visibility is polled.
        StoreHost.waitUntil(() -> whatsapp.getVisibility() == View.VISIBLE, FourShop.WAIT);
        FourShop.click(whatsapp);
        // With no app installed to take the chat link, the click is expected to show the
        // install_whatsapp toast.
        assertEquals(main.getString(R.string.install_whatsapp), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Explicit intent for the shell; the push and link tests add their extras to it.
     */
    private static Intent shell() {
        return new Intent(RuntimeEnvironment.getApplication(), Four_MainActivityView.class);
    }

    private static View more(Four_MainActivityView main) throws InterruptedException {
        // bnbMenusSetting is the bottom-menu entry that opens the more tab.
        FourShop.click(main.findViewById(R.id.bnbMenusSetting));
        return FourShop.waitPage(main, Four_FrMoreView.class).getView();
    }

    private static View settings(Four_MainActivityView main) throws InterruptedException {
        // Settings opens as a page in the shell's container, reached through the more tab.
        FourShop.click(more(main).findViewById(R.id.settings));
        return FourShop.waitPage(main, Four_AcSettingsView.class).getView();
    }

    /** More, help and support, then "report a bug" in its list. */
    private static View reportForm(Four_MainActivityView main) throws InterruptedException {
        FourShop.click(more(main).findViewById(R.id.helpSupport));
        // Help and support opens a list dialog; its items are matched by the report_bug text, not
        // by position.
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(help).getItems();
        for (int i = 0; i < items.length; i++)
            if (main.getString(R.string.report_bug).contentEquals(items[i])) {
                // Clicking the matching item opens the report form as a page in the shell.
                shadowOf(help).clickOnItem(i);
                return FourShop.waitPage(main, Four_SendProblemFragment.class).getView();
            }
        // Reached only when no item's text equals report_bug.
        throw new AssertionError("no report_bug item");
    }
}
