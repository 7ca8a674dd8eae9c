/*
 * Runs template three's main-screen jobs under Robolectric against a seeded store. Each test sets
 * up store data, device packages or saved prefs first, then opens the main screen and drives its
 * views. Screens opened by a tap are reached through follow, and each test asserts on visibility,
 * shown text, started intents or saved prefs. Visibility and list contents fill in after the
 * screen opens, so checks wait with waitFor or idle the looper with StoreHost.idle. openDrawer,
 * defined here, opens the side drawer for the drawer-based jobs.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Store-wide jobs of template three's main screen: section lists, pages, contact, branches, links, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ThreeStoreJobsTest extends ThreeJobs {

    /** T3-02: with ten featured products the home's "view all" shows and opens the whole section. */
    @Test
    public void viewAllOpensTheWholeSection() throws Exception {
        // The lambda edits the store's JSON before the main screen opens and marks the first ten
        // products as featured. JsonArray.get throws if the store holds fewer than ten products.
        StoreHost.startWith(store -> {
            JsonArray products = store.getAsJsonArray("products");
            for (int i = 0; i < 10; i++) products.get(i).getAsJsonObject().addProperty("featured", true);
        });
        Three_MainActivityView main = openMain();
        rowTexts(main.findViewById(R.id.rvTodayDeals), R.id.tvProdName);
        // Ten featured products make see-more VISIBLE here, while the next test, with the seeded
        // data unchanged, expects GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.TodayDealSeeMore).getVisibility());
        tap(main.findViewById(R.id.TodayDealSeeMore));
        Three_MainCategoryActivity all = follow(main, Three_MainCategoryActivity.class);
        RecyclerView rows = all.findViewById(R.id.rvProducts);
        // The section screen must list all ten featured products, so the wait ends only at exactly
        // ten items.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
    }

    /** Under ten products in a section the home keeps "view all" hidden. */
    @Test
    public void viewAllStaysHiddenForShortSections() throws Exception {
        Three_MainActivityView main = openMain();
        rowTexts(main.findViewById(R.id.rvTodayDeals), R.id.tvProdName);
        assertEquals(View.GONE, main.findViewById(R.id.TodayDealSeeMore).getVisibility());
    }

    /** T3-30: a store page in the drawer opens on its web page. */
    @Test
    public void drawerPageOpensTheStorePage() throws Exception {
        Three_MainActivityView main = openMain();
        openDrawer(main);
        RecyclerView pages = main.findViewById(R.id.pagesList);
        // indexOf gives -1 when no drawer row reads "About us", so the seeded pages must include
        // that title.
        int about = rowTexts(pages, R.id.category_name).indexOf("About us");
        tap(row(pages, about));
        Three_AcStaticPagesDetails page = follow(main, Three_AcStaticPagesDetails.class);
        assertEquals("About us", shownText(page, R.id.toolbarTittle));
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows what was loaded. Only the
        // host prefix and the page-path suffix are fixed; anything between them is not checked.
        assertTrue(url, url.startsWith("https://store.example") && url.endsWith("/mobile/page/about-us"));
    }

    /** T3-31: the WhatsApp button opens a chat with the store's WhatsApp branch. */
    @Test
    public void whatsappButtonOpensAChat() throws Exception {
        // The package is installed in Robolectric's package manager before the main screen opens,
        // so the app finds the chat app present.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        Three_MainActivityView main = openMain();
        View button = main.findViewById(R.id.whatsappCardView);
        // The button shows only once the store's contact data has loaded, so the test waits
        // instead of checking at once.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        tap(button);
        // getNextStartedActivity takes the intent the tap started off the queue; it must be a VIEW
        // intent carrying the chat link.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=201001234567", chat.getDataString());
    }

    /** T3-32: in a store with several branches the drawer's branch row switches branch. */
    @Test
    public void branchRowSwitchesTheBranch() throws Exception {
        // The branch prefs are written before openMain, so the main screen reads them when it
        // starts.
        prefs.setIsMultiple_locations("0");
        prefs.setBranchID("1");
        prefs.setBranchName("Cairo branch");
        Three_MainActivityView main = openMain();
        openDrawer(main);
        View branch = main.findViewById(R.id.branchLayout);
        waitFor(() -> branch.getVisibility() == View.VISIBLE);
        assertEquals("Cairo branch", shownText(main, R.id.branchName));
        tap(branch);
        // The branch picker is the dialog the tap opened, and its spinner is looked up inside it.
        Spinner branches = ShadowDialog.getLatestDialog().findViewById(R.id.sp);
        // The spinner's entries load after the dialog shows, so the test waits until all three are
        // present.
        waitFor(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 3);
        // Picking position 2 must save branch ID "2" and put the new branch's name into the
        // drawer.
        branches.setSelection(2);
        // Idling lets the selection listener and the work it queues run before the prefs are read.
        StoreHost.idle();
        assertEquals("2", prefs.getBranchID());
        assertEquals("Alexandria branch", shownText(main, R.id.branchName));
        // After the switch the chat card is expected to hide for the new branch.
        waitFor(() -> main.findViewById(R.id.whatsappCardView).getVisibility() == View.GONE);
    }

    /** T3-34: "help and support" offers WhatsApp, a bug report and a suggestion; a bug report opens its form. */
    @Test
    public void helpAndSupportOpensTheBugReport() throws Exception {
        Three_MainActivityView main = openMain();
        // Waiting for the chat card first means the contact data has loaded before the help menu
        // is built.
        waitFor(() -> main.findViewById(R.id.whatsappCardView).getVisibility() == View.VISIBLE);
        openDrawer(main);
        tap(main.findViewById(R.id.helpSupport));
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = help.getListView();
        // The help list holds three items, and index 1 must be the bug-report entry.
        assertEquals(3, items.getCount());
        assertEquals(main.getString(R.string.report_bug), items.getItemAtPosition(1));
        shadowOf(items).performItemClick(1);
        StoreHost.idle();
        // A second dialog that differs from the help menu and is showing means the bug-report form
        // opened.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != help && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** T3-35: a category notification opens that category; an order notification asks a guest to sign in. */
    @Test
    public void notificationsOpenTheirTargets() throws Exception {
        // These extras shape the intent as a category notification, with the category code under
        // "taxon".
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Three_MainActivityView.class);
        push.putExtra("type", "taxon");
        push.putExtra("taxon", "women");
        push.putExtra("en_US", "Women");
        Three_MainActivityView main = StoreHost.open(Three_MainActivityView.class, push);
        Three_MainCategoryActivity category = follow(main, Three_MainCategoryActivity.class);
        // The notification's "taxon" value reaches the category screen as its "product_code"
        // extra.
        assertEquals("women", category.getIntent().getStringExtra("product_code"));
        assertEquals(3, rowTexts(category.findViewById(R.id.rvProducts), R.id.tvProdName).size());
        // Copying the first intent keeps its extras, then the type is overwritten and an order id
        // is added. onNewIntent delivers it to the screen that is already open.
        Intent order = new Intent(push).putExtra("type", "orderStateChange").putExtra("id", 7);
        main.onNewIntent(order);
        Three_AcMainSignIn signIn = follow(main, Three_AcMainSignIn.class);
        // getIntExtra falls back to 0, so if the id did not travel on to sign-in, the assertion
        // fails.
        assertEquals(7, signIn.getIntent().getIntExtra("id", 0));
    }

    /** T3-36: "share" on a product page offers the product's link to other apps. */
    @Test
    public void shareOffersTheProductLink() throws Exception {
        Three_MainCategoryActivity details = openDetails("summer-dress");
        tap(details.findViewById(R.id.share));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT, and the link is read from its
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://store.example/en_US/collection/product/summer-dress", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Opens the start drawer without animation and then idles the looper, so the drawer's views
     * are laid out when the caller reads them.
     */
    static void openDrawer(Three_MainActivityView main) {
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.drawer_layout))
                .openDrawer(androidx.core.view.GravityCompat.START, false);
        StoreHost.idle();
    }
}
