/*
 * Drives the main screen under Robolectric and checks that each tap or incoming push leads to the
 * expected next screen, intent extras or visible state. Each test runs after StoreHost.start and
 * signedInStore("0"), and StoreHost.stop runs after it. Adapters, rows and visibility change
 * asynchronously, so they are awaited with StoreHost.waitUntil before any assertion. A screen
 * started by a click is not switched to automatically: its intent is read from the shadow's next
 * started activity, and it is opened with StoreHost.open when its own content must be checked.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's own jobs: home page (J01), banner and push links (J02), the category tab
 * (J03), static pages (J41), WhatsApp (J42) and the branch picker (J43).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Starts the host first and then sets up the store on it; every test below relies on both
     * being in place.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    /**
     * JUnit runs this after every test, including a failed one, so the host is always stopped.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** J01: the home page shows the banners, the featured categories and the product rows. */
    @Test
    public void homeShowsBannersCategoriesAndProducts() throws Exception {
        MainActivityView main = (MainActivityView) StoreHost.openMain();
        RecyclerView deals = main.findViewById(R.id.rvTodayDeals);
        RecyclerView best = main.findViewById(R.id.rvBestSeller);
        // Adapters are attached after the screen loads, so reading them at once could see null;
        // the product rows are awaited first.
        StoreHost.waitUntil(() -> deals.getAdapter() != null && best.getAdapter() != null, 10000);
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        RecyclerView categories = main.findViewById(R.id.categoryRecycler);
        // Banners and featured categories are awaited separately, each with its own limit of
        // 10000.
        StoreHost.waitUntil(() -> banners.getAdapter() != null && categories.getAdapter() != null, 10000);

        // The store under test has exactly three banners, so the pager count is checked exactly,
        // while categories only need to be non-empty.
        assertEquals(3, banners.getAdapter().getCount());
        assertTrue(categories.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.LayoutTodayDeal).getVisibility());
        // Screens.row gives the first row's view of the deals list; a non-empty name shows the row
        // was bound with data.
        TextView first = Screens.row(deals, 0).findViewById(R.id.tvProdName);
        assertTrue(first.getText().length() > 0);
        // The toolbar title must read the Home string, which shows the home tab is the selected
        // one.
        assertEquals(main.getString(R.string.Home), ((TextView) main.findViewById(R.id.toolbarTittle)).getText().toString());
    }

    /** J02: a product banner opens that product's page. */
    @Test
    public void productBannerOpensTheProduct() throws Exception {
        MainActivityView main = Screens.main(null);
        ViewPager pager = main.findViewById(R.id.banner_view_pager);
        // More than one child is required because the click below uses the child at index 1.
        StoreHost.waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 1, 10000);

        // The pager adds its pages in order; the second banner of the store links a product.
        pager.getChildAt(1).findViewById(R.id.banner_image).performClick();

        // Robolectric records the started intent instead of showing the screen, so it is read back
        // here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The banner's link must reach the product page as the productDetails mode together with
        // the product's code.
        assertEquals("productDetails", next.getStringExtra("productDetails"));
        assertEquals("leather-loafers", next.getStringExtra("product_code"));
    }

    /** J02: a product push opens the product; the product page then loads it. */
    @Test
    public void productPushOpensTheProductPage() throws Exception {
        // The push arrives as the main screen's launching intent, with a type and a JSON payload
        // naming the product code.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivityView.class);
        push.putExtra("type", "Product");
        push.putExtra("payload", "{\"product\":{\"productCode\":\"coffee-mug\"}}");
        MainActivityView main = StoreHost.open(MainActivityView.class, push);

        // Opening the main screen with this intent must start the product page at once, with no
        // tap.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The recorded intent is then opened for real so the page's own loading can be checked.
        MainCategoryActivity page = StoreHost.open(MainCategoryActivity.class, next);
        TextView name = page.findViewById(R.id.tvProdName);
        // The name fills in only after the page loads the product, so it is awaited rather than
        // read at once.
        StoreHost.waitUntil(() -> name.getText().length() > 0, 10000);
        assertEquals("Ceramic coffee mug", name.getText().toString());
    }

    /** J02: an order push reaching a guest goes to sign-in and carries the order on. */
    @Test
    public void orderPushAsksAGuestToSignIn() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivityView.class);
        push.putExtra("type", "orderStateChange");
        push.putExtra("id", 7);
        MainActivityView main = StoreHost.open(MainActivityView.class, push);

        // The main screen must forward an order push to sign-in rather than to the order.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AcMainSignIn.class.getName(), next.getComponent().getClassName());
        assertEquals("orderStateChange", next.getStringExtra("type"));
        // The id is put as an int, so getIntExtra with default 0 would give 0 if it were dropped
        // or passed on as another type.
        assertEquals(7, next.getIntExtra("id", 0));
    }

    /** J03: the Category tab lists the store's categories; a category's name opens its products. */
    @Test
    public void categoryTabOpensACategory() throws Exception {
        MainActivityView main = Screens.main(null);
        // The tab change is handled after the click, so the host is idled before the category list
        // is looked up.
        main.findViewById(R.id.navigation_menu).performClick();
        StoreHost.idle();
        RecyclerView list = main.findViewById(R.id.fragment_category_recycler);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        assertEquals(main.getString(R.string.category), ((TextView) main.findViewById(R.id.toolbarTittle)).getText().toString());

        // Pauses 600 before the tap, as the taps right after a screen loads do throughout these
        // tests.
        Screens.pause(600);
        // waitRow returns the row whose category_name reads Women; the click goes to the name view
        // inside the row, not to the row itself.
        Screens.waitRow(list, R.id.category_name, "Women").findViewById(R.id.category_name).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        // A category opens in the same MainCategoryActivity as a product, told apart by the
        // productDetails extra: Category here against productDetails for a product; the name Women
        // arrives as the code women.
        assertEquals("Category", next.getStringExtra("productDetails"));
        assertEquals("women", next.getStringExtra("product_code"));
    }

    /** J41: a static page in the drawer opens the store's page for the app's language. */
    @Test
    public void drawerPageOpensTheStaticPage() throws Exception {
        MainActivityView main = Screens.main(null);
        RecyclerView pages = main.findViewById(R.id.pagesList);
        Screens.pause(600);
        // Unlike the category tab, the whole page row is clicked here.
        Screens.waitRow(pages, R.id.category_name, "About us").performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        // The static page is opened so the URL its web view loaded can be checked.
        AcStaticPagesDetails page = StoreHost.open(AcStaticPagesDetails.class, next);
        WebView web = page.findViewById(R.id.webView1);
        // The expected URL carries the app language en_US and the page's code about-us.
        assertEquals("https://store.example/en_US/mobile/page/about-us", shadowOf(web).getLastLoadedUrl());
        assertEquals("About us", ((TextView) page.findViewById(R.id.toolbarTittle)).getText().toString());
    }

    /** J42: the WhatsApp button shows for a store with a WhatsApp branch and opens its chat. */
    @Test
    public void whatsappButtonOpensTheBranchChat() throws Exception {
        // The shadow package manager gets a package under this name before the main screen opens,
        // so the button can be checked.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        MainActivityView main = Screens.main(null);
        View button = main.findViewById(R.id.whatsappCardView);
        // The button's visibility is awaited, not read right after the screen opens.
        StoreHost.waitUntil(() -> button.getVisibility() == View.VISIBLE, 10000);

        button.performClick();

        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat is a plain ACTION_VIEW intent whose data holds the branch's phone number.
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=201001234567", chat.getDataString());
    }

    /** J43: a multi-location store's drawer switches the branch; the WhatsApp number follows it. */
    @Test
    public void drawerSwitchesTheBranch() throws Exception {
        // These prefs are set before the main screen opens, so it starts with branch 1 already
        // chosen.
        Screens.prefs().setIsMultiple_locations("0");
        Screens.prefs().setBranchID("1");
        Screens.prefs().setBranchName("Cairo branch");
        MainActivityView main = Screens.main(null);
        View whatsapp = main.findViewById(R.id.whatsappCardView);
        // The WhatsApp button must first be visible for branch 1, which gives the later wait for
        // GONE a change to detect.
        StoreHost.waitUntil(() -> whatsapp.getVisibility() == View.VISIBLE, 10000);
        View branch = main.findViewById(R.id.branchLayout);
        assertEquals(View.VISIBLE, branch.getVisibility());

        // The branch layout opens a dialog; its spinner is found through the latest dialog shown.
        branch.performClick();
        Spinner branches = ShadowDialog.getLatestDialog().findViewById(R.id.sp);
        // All three entries must be loaded before selecting, so that index 2 exists.
        StoreHost.waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 3, 10000);
        // Index 2 of the three entries is picked; the assertions below expect it to give branch ID
        // 2 and the Alexandria name.
        branches.setSelection(2);
        // The new branch has no WhatsApp button, so waiting for GONE also waits for the switch to
        // finish.
        StoreHost.waitUntil(() -> whatsapp.getVisibility() == View.GONE, 10000);

        // The choice is stored in prefs as well as shown in the drawer's branch name.
        assertEquals("2", Screens.prefs().getBranchID());
        assertEquals("Alexandria branch", ((TextView) main.findViewById(R.id.branchName)).getText().toString());
    }
}
